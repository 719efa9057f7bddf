/*
 * Lets the user choose a new password for the phone number and verification code passed in as the
 * "phone" and "verifyCode" intent extras. Text watchers copy both fields into newPwd and
 * confirmPwd and enable save only when both are filled. A save click checks phone, length and
 * match, then the presenter sends the reset and onResetSuccess closes the screen with RESULT_OK.
 * The listener classes in this package read newPwd and mErrorTv and call click, so those members
 * are package-visible.
 */
package com.melrilia.cn.mvp.login.forgetpwd.setnewpwd;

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
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

public class SetNewPwdActivity extends BaseActivity<SetNewPwdPresenter> implements SetNewPwdView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_pwd)
    EditText mPwdEt;
    @BindView(R.id.et_pwd_sure)
    EditText mPwdSureEt;
    @BindView(R.id.tv_error)
    TextView mErrorTv;
    @BindView(R.id.tv_save)
    TextView mSaveTv;
    private String phone;//手机号
    private String verifyCode;//验证码

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        //获取输入的手机号及验证码
        phone = getIntent().getStringExtra("phone");
        verifyCode = getIntent().getStringExtra("verifyCode");
        // Each watcher instance remembers its own field, so one class can fill both strings.
        mPwdEt.addTextChangedListener(new PwdTextWatcher(mPwdEt));
        mPwdSureEt.addTextChangedListener(new PwdTextWatcher(mPwdSureEt));
        // Only the first field is length-checked on blur; the confirmation is only compared at
        // save time.
        mPwdEt.setOnFocusChangeListener(new PwdFocusListener(this));
    }

    @Override
    protected SetNewPwdPresenter createPresenter() {
        return new SetNewPwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_pwd;
    }

    @OnClick({R.id.tv_finish, R.id.tv_save})
    void click(View view) {
        // The save and finish listeners set up by the binding both call this method, so the view
        // id picks the action.
        switch (view.getId()) {
            case R.id.tv_finish:
                Intent intent = new Intent();
                // RESULT_OK is returned even when nothing was saved.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_save:
                //提交新密码
                submitNewPwd();
                break;

        }
    }

    /**
     * Holds the last text the watcher saw in the first field; it is null until that field is first
     * edited.
     */
    String newPwd;
    private String confirmPwd;

    /**
     * Checks run in order and stop at the first failure, reusing mErrorTv; e.g. a valid phone with
     * a 5-character password shows the length message without comparing the confirmation.
     */
    void submitNewPwd() {
        //判断手机号
        if (!PhoneUtils2.isValidPhone(phone)) {
            mErrorTv.setText("手机号格式错误，请重新输入");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        }
        mErrorTv.setVisibility(View.GONE);
        //判断密码长度
        if (newPwd.length() < 6 || newPwd.length() > 18) {
            mErrorTv.setText("密码长度不对,应为6~18位");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        }
        mErrorTv.setVisibility(View.GONE);
        //判断两次密码一致性
        if (!newPwd.equals(confirmPwd)) {
            mErrorTv.setText("两次密码输入不一致，请重新输入");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        }
        mErrorTv.setVisibility(View.GONE);
        //重置密码
        presenter.resetPwd(verifyCode, phone, newPwd);
    }

    @Override
    public void onResetSuccess(BaseModel model) {
        // A null model leaves the screen open with no message.
        if (model == null) {
            return;
        }
        if (model != null) {
            Intent intent = new Intent();
            setResult(RESULT_OK);
            ToastUtils.showToast(this,"新密码设置成功");
            finish();
        }
    }

    class PwdTextWatcher implements TextWatcher {
        private EditText watchedEditText;

        public PwdTextWatcher(EditText watchedEditText) {
            this.watchedEditText = watchedEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (mPwdEt == watchedEditText) {
                newPwd = mPwdEt.getText().toString();
            } else if (mPwdSureEt == watchedEditText) {
                confirmPwd = mPwdSureEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each edit of either field, so e.g. "abc" with an empty confirmation keeps
            // save grey and disabled.
            if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
                mSaveTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mSaveTv.setEnabled(false);
                //置灰
            } else {
                //可用
                mSaveTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mSaveTv.setEnabled(true);
            }
        }
    }
}
