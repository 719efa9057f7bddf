/*
 * A user picks a relation from a picker and types a name, an ID card number and a description,
 * then submits them as a proof for a project. Each field's FieldTextWatcher copies its text into
 * userName, idNumber or content, then enables the submit button only when all four values are
 * non-empty; relationType is set by RelationPickerListener. On submit, the ID number is validated
 * and the fields plus the intent's "id" extra are serialized to JSON for ProvePresenter.
 * onProveResult shows the server message, posts a LoginEvent and closes the screen. initViews
 * builds pickerView, so it must run before a relation click can show anything.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.prove;

import org.greenrobot.eventbus.EventBus;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.IdCardValidator;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProveActivity extends BaseActivity<ProvePresenter> implements ProveView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_relation)
    TextView mRelationTv;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_id_card)
    EditText mIdCardEt;
    @BindView(R.id.et_content)
    EditText mContentEt;
    @BindView(R.id.bt_prove)
    Button mProveBtn;

    /**
     * Written only by RelationPickerListener from relationOptions; it stays null until the user
     * picks, which keeps the submit button disabled.
     */
    String relationType;
    /**
     * Middle column of the three-column picker; package-private so RelationPickerListener can
     * index it by the selected middle position.
     */
    ArrayList<String> relationOptions = new ArrayList<>();
    /**
     * The outer picker columns each hold one empty string, so only the middle column offers real
     * choices.
     */
    private ArrayList<String> firstOptions = new ArrayList<>();
    private ArrayList<String> thirdOptions = new ArrayList<>();
    private OptionsPickerView<String> pickerView;

    /**
     * Latest text of the matching fields, kept in sync by FieldTextWatcher.onTextChanged; each is
     * null until its field is first edited.
     */
    private String userName;
    private String idNumber;
    private String content;

    @Override
    protected int getLayoutId() {
        // The status bar colour is set here as a side effect of supplying the layout.
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_prove;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        // Each field gets its own watcher, and the watcher identifies its field by reference to
        // decide which cached string to update.
        mNameEt.addTextChangedListener(new FieldTextWatcher(mNameEt));
        mIdCardEt.addTextChangedListener(new FieldTextWatcher(mIdCardEt));
        mContentEt.addTextChangedListener(new FieldTextWatcher(mContentEt));
        relationOptions.add("朋友");
        relationOptions.add("亲人");
        relationOptions.add("邻居");
        relationOptions.add("同事");
        relationOptions.add("老师");
        relationOptions.add("同学");
        relationOptions.add("病友");
        relationOptions.add("志愿者");
        relationOptions.add("参与者");
        relationOptions.add("其他");
        // Single empty entries fill the first and third picker columns around the ten relation
        // labels.
        firstOptions.add("");
        thirdOptions.add("");
        // Built up front so that a tap on the relation TextView can show it; click skips showing
        // while pickerView is still null.
        showRelationPicker();
    }

    @Override
    protected ProvePresenter createPresenter() {
        return new ProvePresenter(this);
    }

    @OnClick({R.id.et_name, R.id.bt_prove, R.id.tv_relation})
    void click(View v) {
        // All three listeners created in ProveActivity_ViewBinding land here, so the view id
        // decides the action.
        switch (v.getId()) {
            case R.id.bt_prove:
                submitProve();
                break;
            case R.id.tv_relation:
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.et_name:
                mNameEt.setCursorVisible(true);
                break;
        }
    }

    private void submitProve() {
        // Checks the cached idNumber rather than reading the EditText; an invalid number stops
        // here with a toast and nothing is sent.
        if (!IdCardValidator.isValid(idNumber)) {
            ToastUtils.show(mContext, "身份证号码不正确，请输入正确的身份证号码");
            return;
        }
        // Falls back to 0 when the launching intent carries no "id" extra.
        int projectId = getIntent().getIntExtra("id", 0);
        // Keys are the JSON field names of the request body; for example, a projectId of 12
        // serializes as "projectId":12 alongside the four strings.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("typeName", relationType);
        map.put("name", userName);
        map.put("idNumber", idNumber);
        map.put("info", content);
        String info = new Gson().toJson(map);
        // AppConstants.token goes in as the presenter's url argument and is forwarded unchanged to
        // the API call.
        mPresenter.postProve(AppConstants.token, info);
    }

    @Override
    public void onProveResult(BaseModel model) {
        // A null response is ignored, and the screen stays open.
        if(model!=null){
            ToastUtils.show(this, model.msg);
            // The LoginEvent with isLogin true goes out on the default EventBus before finish(),
            // so subscribers elsewhere can react to the submission.
            LoginEvent event = new LoginEvent();
            event.isLogin = true;
            EventBus.getDefault().post(event);
            finish();
        }
    }

    private void showRelationPicker() {
        // RelationPickerListener receives the selection; the builder is configured first and then
        // turned into a dialog-style picker.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder adapter = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext, new RelationPickerListener(this));
        adapter.setContentTextSize(16);
        adapter.setSubmitColor(-14373475);
        // Preselects the first entry of the first and middle columns.
        adapter.setSelectOptions(0, 0);
        adapter.setCancelColor(Color.parseColor("#31A6FF"));
        adapter.setDividerColor(Color.parseColor("#9B9B9B"));
        adapter.setBgColor(Color.parseColor("#ffffff"));
        // Touching outside the picker dismisses it.
        adapter.setOutSideCancelable(true);
        adapter.isDialog(true);
        pickerView = adapter.build();
        // The three columns are given independently, so the middle relation list does not change
        // with the first column.
        pickerView.setNPicker(firstOptions, relationOptions, thirdOptions);
        // Runs after build() because it needs the dialog that isDialog(true) asks the builder to
        // create.
        adjustPickerDialog(pickerView);
    }

    private void adjustPickerDialog(com.bigkoo.pickerview.view.BasePickerView pg) {
        //修改PickerView Dialog的尺寸，使它显示在底部，并和Activity一样宽。
        Dialog mDialog = pg.getDialog();
        // When no dialog exists, the picker's size and position are left unchanged.
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pg.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
            }
        }
    }

    /**
     * An inner class, so it can write the activity's cached strings and toggle the submit button
     * directly.
     */
    class FieldTextWatcher implements TextWatcher {

        private EditText watchedView;

        public FieldTextWatcher(final EditText view) {
            this.watchedView = view;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Reference comparison picks which cache to refresh; a watcher attached to any other
            // view changes nothing.
            if (mNameEt == watchedView) {
                userName = mNameEt.getText().toString();
            } else if (mIdCardEt == watchedView) {
                idNumber = mIdCardEt.getText().toString();
            } else if (mContentEt == watchedView) {
                content = mContentEt.getText().toString();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // TextUtils.isEmpty treats null and "" alike. For example, with the relation, name and
            // ID filled but the description blank, the button stays greyed and disabled.
            if (TextUtils.isEmpty(relationType) || TextUtils.isEmpty(userName) || TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(content)) {
                mProveBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mProveBtn.setEnabled(false);
            } else {
                mProveBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
                mProveBtn.setEnabled(true);
            }
        }
    }
}
