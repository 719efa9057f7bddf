/*
 * Screen for setting a new password. The phone number and verification code arrive as Intent
 * extras. Two watchers track the old and new password fields and enable tv_save only when both are
 * non-empty. Tapping save runs local checks, then PwdPresenter sends the phone, the new password
 * and the code. On success the screen returns RESULT_OK to its caller and finishes.
 */
package com.melrilia.cn.mvp.personalcenter.setting.updatepwd;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

/**
 * 修改密码的界面
 * */
public class UpdatePwdActivity extends BaseActivity<PwdPresenter> implements PwdView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_pwd)
    EditText mPwdEt;
    @BindView(R.id.et_new_pwd)
    EditText mNewPwdEt;
    @BindView(R.id.tv_save)
    TextView mSaveTv;

    /**
     * Kept current by PwdTextWatcher; submitPassword reads these fields, not the EditTexts.
     */
    private String oldPassword;
    private String newPassword;
    /**
     * Filled only from the launching Intent's "phone" and "verifyCode" extras and sent unchanged
     * with the new password; they stay null if the extras are absent.
     */
    private String phone;
    private String verifyCode;

    void submitPassword(){
        // The old password is only checked when one is stored locally
        String password = PreferenceHelper.getInstance(getApplicationContext()).get(AppConstants.KEY_PASSWORD, "");
        if (!TextUtils.isEmpty(password) && !oldPassword.equals(password)){
            ToastUtils.show(UpdatePwdActivity.this,"原密码输入错误");
            return;
        }
        // Bounds are inclusive: "abc123" (6 chars) passes, and a 19-char password is rejected.
        if (newPassword.length() < 6 || newPassword.length() > 18) {
            ToastUtils.show(UpdatePwdActivity.this,"密码长度不对,应为6~18位");
            return;
        }
        // Runs last, so a wrong old password or a bad length is reported before this one.
        if (oldPassword.equals(newPassword)){
            ToastUtils.show(UpdatePwdActivity.this,"新密码不能和旧密码一样");
            return;
        }
        // The old password is used only in the checks above. The request carries phone,
        // newPassword and verifyCode, with the token in the presenter's url slot.
        presenter.updatePassword(AppConstants.token,phone,newPassword,verifyCode);
    }

    @OnClick(R.id.tv_save)
    void click(View view){
        // Only tv_save is bound to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.tv_save:
                submitPassword();
                break;
        }
    }


    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        phone = getIntent().getStringExtra("phone");
        verifyCode = getIntent().getStringExtra("verifyCode");
        mPwdEt.addTextChangedListener(new PwdTextWatcher(mPwdEt));
        mNewPwdEt.addTextChangedListener(new PwdTextWatcher(mNewPwdEt));
    }

    @Override
    protected PwdPresenter createPresenter() {
        return new PwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void onPasswordUpdated(BaseModel model) {
        // Only a non-null model counts as success; failures reach showMessage through PwdCallback
        // instead.
        if (model!=null){
            Intent intent = new Intent();
            setResult(RESULT_OK);
            ToastUtils.show(UpdatePwdActivity.this,"密码修改成功");
            finish();
        }
    }

   /**
    * One class serves both fields; each instance is told apart by the EditText it was built with.
    */
   class PwdTextWatcher implements TextWatcher {
        private EditText editText;

        public PwdTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mPwdEt == editText) {
                oldPassword = mPwdEt.getText().toString();
            } else if (mNewPwdEt == editText) {
                newPassword = mNewPwdEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields must be non-empty. For example, typing only the new password keeps
            // tv_save disabled with the button_no_click background.
            if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword)) {
                mSaveTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSaveTv.setEnabled(true);
            } else {
                mSaveTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mSaveTv.setEnabled(false);
            }
        }
    }
}
