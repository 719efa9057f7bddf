/*
 * Runs the screen that checks a phone number and requests a verification code before moving on to
 * a password screen. initView fills in the phone from the logged-in user if there is one and reads
 * an int "type" extra (1, 2 or 3). That type picks the title, the bizType sent with the code
 * request and the next activity. Text watchers keep the phone and verifyCode fields in step with
 * the inputs and switch the code and next buttons on or off. Clicks reach click() through the
 * bound listeners, and a RESULT_OK from the started activity closes this one.
 */
package com.melrilia.cn.mvp.login.forgetpwd;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.login.forgetpwd.setnewpwd.SetNewPwdActivity;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;
import com.melrilia.cn.mvp.personalcenter.setting.updatepwd.UpdatePwdActivity;
import com.melrilia.cn.util.CodeCountDownTimer;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements  ForgetPwdView{
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_phone_num)
    EditText mPhoneEt;
    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeEt;
    @BindView(R.id.tv_get_verify_code)
    TextView mGetVerifyCodeTv;
    @BindView(R.id.tv_error)
    TextView mErrorTv;
    @BindView(R.id.tv_next)
    TextView mNextTv;
    /**
     * Package-private so PhoneFocusListener can read it. It is set from the logged-in user in
     * initView or by the phone watcher on each edit, and stays null until one of those runs.
     */
    String phone;
    /**
     * Read from the "type" intent extra and 0 when the extra is absent.
     */
    private int type;
    /**
     * onActivityResult compares against this field, not against its parameter of the same name.
     */
    private final int requestCode = 100;
    /**
     * The last text typed in the verify-code field, passed to the next screen as the "verifyCode"
     * extra.
     */
    private String verifyCode;

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // A known mobile is filled in and locked. phone is set directly because this setText runs
        // before the watchers are added below, so they would not see it.
        if (null != ContextApplication.userInfo && !TextUtils.isEmpty(ContextApplication.userInfo.mobile)){
            mPhoneEt.setText(ContextApplication.userInfo.mobile);
            mPhoneEt.setEnabled(false);
            phone = ContextApplication.userInfo.mobile;
        }
        mPhoneEt.addTextChangedListener(new InputTextWatcher(mPhoneEt));
        mVerifyCodeEt.addTextChangedListener(new InputTextWatcher(mVerifyCodeEt));
        mPhoneEt.setOnFocusChangeListener(new PhoneFocusListener(this));
        // Type 1 titles the screen for verifying a phone, 2 for setting a password and 3 for
        // changing it; any other value leaves the title untouched.
        type = getIntent().getIntExtra("type", 0);
        if (1 == type){
            mTopview.setTitle("验证手机");
        }else if (2 == type){
            mTopview.setTitle("设置密码");
        }else if (3 == type){
            mTopview.setTitle("修改密码");
        }
    }

    @OnClick({R.id.tv_finish, R.id.tv_get_verify_code, R.id.tv_next})
    void click(View view){
        // Dispatches by view id, since all three bound listeners call this one method.
        switch (view.getId()){
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_get_verify_code:
                sendVerifyCode();
                break;
            case R.id.tv_next:
                goToNextStep();
                break;
            default:
                break;
        }
    }

    @Override
    protected ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter(this);
    }

    /**
     * An empty phone shows the enter-number message and an invalid one shows the format error.
     * Either case returns before any request or countdown.
     */
    private void sendVerifyCode(){
        if (TextUtils.isEmpty(phone)){
            mErrorTv.setText("请输入手机号");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        }else {
            mErrorTv.setVisibility(View.GONE);
        }
        if (!PhoneUtils2.isValidPhone(phone)){
            mErrorTv.setText("手机号格式错误，请重新输入");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        }else {
            mErrorTv.setVisibility(View.GONE);
        }
        //忘记密码(4) 和 修改密码（5）
        if (1 == type || 2 == type){
            presenter.requestVerifyCode(phone, 4);
        }else if (3 == type){
            presenter.requestVerifyCode(phone, 5);
        }
        // Counts down 60000 ms in 1000 ms steps, which is 60 ticks, on the code button. It starts
        // as soon as the request is issued, without waiting for the server's reply.
        CodeCountDownTimer countDownTimer = new CodeCountDownTimer(this, mGetVerifyCodeTv, 60000L, 1000L);
        countDownTimer.start();
    }

    /**
     * Repeats the phone checks from sendVerifyCode, then opens SetNewPwdActivity for types 1 and 2
     * or UpdatePwdActivity for type 3, passing phone and verifyCode as extras.
     */
    void goToNextStep(){
        if (TextUtils.isEmpty(phone)){
            mErrorTv.setText("请输入手机号");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        }else {
            mErrorTv.setVisibility(View.GONE);
        }
        if (!PhoneUtils2.isValidPhone(phone)){
            mErrorTv.setText("手机号格式错误，请重新输入");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        }else {
            mErrorTv.setVisibility(View.GONE);
        }
        Intent intent = new Intent();
        if (1 == type || 2 == type){
            intent.setClass(this, SetNewPwdActivity.class);
        }else if (3 == type){
            intent.setClass(this, UpdatePwdActivity.class);
        }
        intent.putExtra("phone", phone);
        intent.putExtra("verifyCode", verifyCode);
        // Started for a result so that a successful finish on the next screen also closes this
        // one.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this screen's own request code closes it; a cancel or any other
        // request leaves it open.
        if (resultCode == RESULT_OK && requestCode == this.requestCode){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void onVerifyCodeSent(VerifyCodeModel model) {
        // A null model shows no toast. The toast says the code was sent and expires in five
        // minutes.
        if (null != model){
            ToastUtils.showToast(this, "验证码已发送，将在5分钟后失效");
        }
    }

    /**
     * One watcher class serves both inputs, and the editText it was built with decides which
     * activity field it updates.
     */
    class InputTextWatcher implements TextWatcher{
        private EditText editText;

        public InputTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For the phone input, the error is hidden once the text is valid, and the code button
            // is enabled at 11 or more characters: ten characters keep it disabled, an eleventh
            // enables it. Padding is set again in both branches because setBackground can replace
            // a view's padding with the drawable's own.
            if (mPhoneEt == this.editText){
                phone = mPhoneEt.getText().toString();
                if (PhoneUtils2.isValidPhone(phone)){
                    mErrorTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(phone) && phone.length() >= 11){
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.blue_solid_background));
                    mGetVerifyCodeTv.setPadding(DensityUtil.dp2px(getResources(), 15), DensityUtil.dp2px(getResources(), 9), DensityUtil.dp2px(getResources(), 15), DensityUtil.dp2px(getResources(), 11));
                    mGetVerifyCodeTv.setEnabled(true);
                }else {
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.button_nomal));
                    mGetVerifyCodeTv.setPadding(DensityUtil.dp2px(getResources(), 15), DensityUtil.dp2px(getResources(), 9), DensityUtil.dp2px(getResources(), 15), DensityUtil.dp2px(getResources(), 11));
                    mGetVerifyCodeTv.setEnabled(false);
                }
            }else if (mVerifyCodeEt == this.editText){
                verifyCode = mVerifyCodeEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after either watcher has updated its field, so the next button is enabled only
            // when both phone and verifyCode are non-empty. With the phone filled in and locked,
            // typing any code enables it.
            if ((!TextUtils.isEmpty(phone)) && (!TextUtils.isEmpty(verifyCode))){
                mNextTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mNextTv.setEnabled(true);
            }else {
                mNextTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mNextTv.setEnabled(false);
            }
        }
    }
}
