/*
 * Lets the user end a project early by entering a reason and submitting it. The item id and
 * itemType come from the launching intent, and itemType "2" switches the hint and tips to blessing
 * wording. A text watcher keeps reason in step with the input and enables the submit button only
 * while the reason is non-empty. After a successful reply, the activity posts a refresh event
 * chosen by itemType and then closes.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.UpdateMyBlessEvent;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

public class EarlyEndActivity extends BaseActivity<EarlyEndPresenter> implements EarlyEndView{
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_content)
    EditText mContentEt;
    @BindView(R.id.bt_submit)
    Button mSubmitBtn;
    @BindView(R.id.tv_tips)
    TextView mTipsTv;

    /**
     * Holds the current input text. Only ContentTextWatcher updates it, and it stays null until
     * the first edit.
     */
    private String reason;
    private String itemId;
    private String itemType;

    @Override
    protected int getLayoutId() {
        // Sets the status bar colour as a side effect before returning the layout id.
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_early_end;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        mContentEt.addTextChangedListener(new ContentTextWatcher(mContentEt));
        itemId = getIntent().getStringExtra("id");
        itemType = getIntent().getStringExtra("itemType");
        // Any other itemType, including a missing one, keeps the layout's default hint and tips.
        if("2".equals(itemType)){
            mContentEt.setHint("填写提前结束项目的理由（内容会更新到祈福动态）");
            mTipsTv.setText("为了让您获得更多人的祈福，晴空公益为用户提供祈福时间为最短30天，最长90天，30天后，可以提交“提前结束”申请，系统会自动关闭祈福链接，请谨慎操作！");
        }
    }

    @Override
    protected EarlyEndPresenter createPresenter() {
        return new EarlyEndPresenter(this);
    }

    @Override
    public void onSubmitSuccess(EarlyEndModel model) {
        // A null model does nothing: no toast is shown, no event is posted and the screen stays
        // open.
        if(model != null){
            ToastUtils.show(this, model.msg);
            // itemType "1" refreshes the rescue list. Every other value, including "2" or a
            // missing one, refreshes the blessing list.
            if("1".equals(getIntent().getStringExtra("itemType"))){
                UpdateMyRescueEvent updateDynamicEvent = new UpdateMyRescueEvent();
                updateDynamicEvent.isUpdate = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(updateDynamicEvent);
            }else{
                UpdateMyBlessEvent event = new UpdateMyBlessEvent();
                event.isUpdate = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
            this.finish();
        }
    }

    @OnClick(R.id.bt_submit)
    void click(View view){
        // These checks guard submission on their own, apart from the button state, which the
        // watcher sets only after the first edit.
        if(TextUtils.isEmpty(itemId)){
            ToastUtils.show(this, "项目id丢失");
            return;
        }
        if(TextUtils.isEmpty(reason)){
            ToastUtils.show(this, "请输入提前结束的理由");
            return;
        }
        // The stop-application id is sent as an empty string, and the token comes from the shared
        // AppConstants value.
        presenter.submitEarlyEnd(AppConstants.token, itemId, reason, "");
    }

    class ContentTextWatcher implements TextWatcher {
        private EditText editText;

        public ContentTextWatcher(EditText editView) {
            this.editText = editView;
        }

        /**
         * Not needed; only the two later callbacks act on the text.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Copies the text only when this watcher belongs to the content field.
            if (editText == mContentEt) {
                reason = mContentEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, so clearing the field disables the button again.
            if (!TextUtils.isEmpty(reason)) {
                mSubmitBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSubmitBtn.setEnabled(true);
            } else {
                mSubmitBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mSubmitBtn.setEnabled(false);
            }

        }
    }
}
