/*
 * Lets a user replace a volunteer's phone number. The volunteer id, the current number and a list
 * position arrive as intent extras. A text watcher mirrors the input into newPhone and enables the
 * update button only when both numbers are non-empty. On submit, the new number must pass the
 * format check and differ from the current one before the presenter sends it. On success, the
 * screen returns the new number and the unchanged position to its caller and closes.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone;

import android.app.Activity;
import android.content.Intent;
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
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

public class VolunteerUpdatePhoneActivity extends BaseActivity<VolunteerUpdatePhonePresenter>
        implements VolunteerUpdatePhoneView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_phone)
    TextView mPhoneTv;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.bt_update)
    Button mUpdateBtn;

    /**
     * Set by PhoneTextWatcher on every edit, so it holds the field's latest text rather than a
     * value read at submit time. It stays null until the user first types.
     */
    private String newPhone;

    /**
     * volunteerId, originalPhone and position are read once in initView from the "id", "phone" and
     * "position" extras. If "position" is absent, position defaults to 0.
     */
    private String volunteerId;
    private String originalPhone;

    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_update_phone;
    }

    @Override
    protected VolunteerUpdatePhonePresenter createPresenter() {
        return new VolunteerUpdatePhonePresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        volunteerId = getIntent().getStringExtra("id");
        originalPhone = getIntent().getStringExtra("phone");
        position = getIntent().getIntExtra("position", 0);
        // The "账号：" label is written only when a current number was passed, so otherwise the
        // TextView keeps its layout text.
        if (!TextUtils.isEmpty(originalPhone)) {
            mPhoneTv.setText("账号：" + originalPhone);
        }
        // This watcher is the only place newPhone and the button state are updated.
        mPhoneEt.addTextChangedListener(new VolunteerUpdatePhoneActivity.PhoneTextWatcher(mPhoneEt));
    }

    @OnClick({R.id.bt_update})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt_update:
                //点击修改
                submitUpdate();
                break;
        }
    }

    /**
     * 提交修改
     */
    void submitUpdate() {
        // The checks run in order: format first, then difference from the current number, and only
        // then the request. For example, retyping the current number passes the first check, shows
        // the "两次手机号不能相同" toast and sends nothing.
        if (!PhoneUtils2.isValidPhone(newPhone)) {
            ToastUtils.show(this, "新手机号不正确，请输入正确的手机号");
            return;
        }
        if (originalPhone.equals(newPhone)) {
            ToastUtils.show(this, "两次手机号不能相同");
            return;
        }
        // AppConstants.token is passed as the presenter's first argument, with the volunteer id
        // and the captured new number.
        presenter.updatePhone(AppConstants.token, volunteerId, newPhone);
    }

    @Override
    public void onUpdatePhoneSuccess(BaseModel model) {
        // A null model does nothing, so the screen stays open and sets no result.
        if (model != null) {
            ToastUtils.show(this, model.msg);
            // The caller receives the new number and its own position back under the same keys it
            // used, so it can update the matching entry.
            Intent intent = new Intent();
            intent.putExtra("phone", newPhone);
            intent.putExtra("position", position);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    class PhoneTextWatcher implements TextWatcher {

        private EditText editText;

        public PhoneTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Only edits in the phone field change newPhone. Other fields using this watcher class
            // would leave it untouched.
            if (mPhoneEt == editText) {
                newPhone = mPhoneEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The button is disabled whenever either number is empty. For example, if no "phone"
            // extra was passed, it stays disabled whatever is typed.
            if (TextUtils.isEmpty(originalPhone) ||
                    TextUtils.isEmpty(newPhone)) {
                mUpdateBtn.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mUpdateBtn.setEnabled(false);
            } else {
                mUpdateBtn.setBackground(getResources().getDrawable(R.drawable.button_click));
                mUpdateBtn.setEnabled(true);
            }
        }
    }
}
