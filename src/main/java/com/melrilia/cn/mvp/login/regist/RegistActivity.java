/*
 * Runs the phone registration screen: four text watchers copy the phone, code and password fields
 * into strings and enable the get-code and register buttons, and a focus listener checks the phone
 * format. Taps route through click to sendVerifyCode or register, which validate in order and show
 * the first failure in the shared error label before calling the presenter. The presenter answers
 * through onVerifyCodeSuccess and onRegisterSuccess; a successful registration stores the user and
 * token, posts a login event and closes with RESULT_OK.
 */
package com.melrilia.cn.mvp.login.regist;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.login.useragreement.UserAgreementActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.CodeCountDownTimer;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @BindView(R.id.et_phone_num)
    EditText mPhoneEt;

    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeEt;

    @BindView(R.id.et_pwd)
    EditText mPwdEt;

    @BindView(R.id.et_pwd_sure)
    EditText mPwdSureEt;

    @BindView(R.id.tv_get_verify_code)
    TextView mGetVerifyCodeTv;

    @BindView(R.id.tv_register)
    TextView mGisterTv;

    @BindView(R.id.tv_error)
    TextView mErrorTv;

    @BindView(R.id.iv_agreement)
    ImageView mAgreementIv;

    /**
     * Mirrors of the input fields, written only by InputWatcher; each stays null until its field
     * is first edited.
     */
    private String verifyCode;
    private String password;
    private String confirmPassword;
    /**
     * Starts checked; the agreement icon toggles it, and register refuses to submit while it is
     * false.
     */
    private boolean agreed = true;
    /**
     * Sent as bizType with each code request; nothing in this class changes it.
     */
    private int smsType = 1;

    /**
     * Package-visible so PhoneFocusListener can validate it; null until the phone field is first
     * edited.
     */
    String phone;

    // Keeps the entered values up to date and toggles the verify-code and register buttons.
    class InputWatcher implements TextWatcher {
        private EditText editText;

        public InputWatcher(EditText editText) {
            super();
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (mPhoneEt == editText) {
                phone = mPhoneEt.getText().toString();
                // A valid phone clears the error at once; an invalid one is reported only on focus
                // loss or a button tap.
                if (PhoneUtils2.isValidPhone(phone)) {
                    mErrorTv.setVisibility(View.GONE);
                }
            } else if (mVerifyCodeEt == editText) {
                verifyCode = mVerifyCodeEt.getText().toString();
            } else if (mPwdEt == editText) {
                password = mPwdEt.getText().toString();
            } else if (mPwdSureEt == editText) {
                confirmPassword = mPwdSureEt.getText().toString();
            }

            // Edits to the code field cannot change phone, so they skip this check; for example
            // ten digits keep the get-code button disabled and the eleventh enables it.
            if (mVerifyCodeEt != editText) {
                if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
                    // setBackground can replace the view's padding with the drawable's own, so the
                    // fixed 15/9/15/11 dp padding is reapplied after each swap.
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.blue_solid_background));
                    mGetVerifyCodeTv.setPadding(
                            DensityUtil.dp2px(getResources(), 15F),
                            DensityUtil.dp2px(getResources(), 9F),
                            DensityUtil.dp2px(getResources(), 15F),
                            DensityUtil.dp2px(getResources(), 11F)
                    );
                    mGetVerifyCodeTv.setEnabled(true);
                } else {
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.button_nomal));
                    mGetVerifyCodeTv.setPadding(
                            DensityUtil.dp2px(getResources(), 15F),
                            DensityUtil.dp2px(getResources(), 9F),
                            DensityUtil.dp2px(getResources(), 15F),
                            DensityUtil.dp2px(getResources(), 11F)
                    );
                    mGetVerifyCodeTv.setEnabled(false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs for every watched field, so the register button tracks all four together: it is
            // enabled only while none of the four strings is empty.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verifyCode)
                    && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
                mGisterTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mGisterTv.setEnabled(true);
            } else {
                mGisterTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mGisterTv.setEnabled(false);
            }
        }
    }

    @OnClick({R.id.tv_register, R.id.tv_get_verify_code, R.id.tv_agreement,
            R.id.iv_agreement, R.id.tv_finish})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verify_code:
                sendVerifyCode();
                break;

            case R.id.tv_register:
                register();
                break;

            case R.id.tv_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;

            case R.id.iv_agreement:
                // Flag and icon change together so the image shows the state register will check.
                agreed = !agreed;
                if (agreed) {
                    mAgreementIv.setImageResource(R.mipmap.agreement_select);
                } else {
                    mAgreementIv.setImageResource(R.mipmap.agreement_nomal);
                }

                break;

            case R.id.tv_finish:
                finish();
                break;
        }
    }

    private void sendVerifyCode() {
        // Empty is checked before format, so an empty field gets the enter-phone prompt instead of
        // the format error.
        if (TextUtils.isEmpty(phone)) {
            mErrorTv.setText("请输入手机号");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        }
        mErrorTv.setVisibility(View.GONE);
        if (!PhoneUtils2.isValidPhone(phone)) {
            mErrorTv.setText("手机号格式错误，请重新输入");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        }

        mErrorTv.setVisibility(View.GONE);
        // The countdown on the get-code button starts as soon as the request is issued, not when
        // onVerifyCodeSuccess arrives.
        presenter.requestVerifyCode(phone, smsType);
        new CodeCountDownTimer(this, mGetVerifyCodeTv, 60 * 1000, 1000).start();
    }

    /**
     * Validates phone format, then password length, then the match with the confirmation, stopping
     * at the first failure and showing its message; password must be non-null, which holds when
     * afterTextChanged enabled the button.
     */
    void register() {
        if (!PhoneUtils2.isValidPhone(phone)) {
            mErrorTv.setText("手机号格式错误，请重新输入");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        } else {
            mErrorTv.setVisibility(View.GONE);
        }

        // Length bounds are inclusive: 6 and 18 characters pass, 5 or 19 fail.
        if (password.length() < 6 || password.length() > 18) {
            mErrorTv.setText("密码长度不对");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        } else {
            mErrorTv.setVisibility(View.GONE);
        }

        if (!password.equals(confirmPassword)) {
            mErrorTv.setText("两次密码不一致，请重新输入");
            mErrorTv.setVisibility(View.VISIBLE);
            return;
        } else {
            mErrorTv.setVisibility(View.GONE);
        }

        // The agreement check comes last, so input errors show even when the box is unticked.
        if (agreed) {
            showLoading();
            // Disabling the button blocks a second submit while the request runs;
            // onRegisterSuccess re-enables it.
            mGisterTv.setEnabled(false);
            presenter.register(verifyCode, phone, password);
            mErrorTv.setVisibility(View.GONE);
        } else {
            mErrorTv.setText("请阅读并勾选示例应用用户协议");
            mErrorTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        mPhoneEt.addTextChangedListener(new InputWatcher(mPhoneEt));
        mVerifyCodeEt.addTextChangedListener(new InputWatcher(mVerifyCodeEt));
        mPwdEt.addTextChangedListener(new InputWatcher(mPwdEt));
        mPwdSureEt.addTextChangedListener(new InputWatcher(mPwdSureEt));

        mPhoneEt.setOnFocusChangeListener(new PhoneFocusListener(this));
    }

    @Override
    protected RegistPresenter createPresenter() {
        return new RegistPresenter(this);
    }

    @Override
    public void onVerifyCodeSuccess(VerifyCodeModel model) {
        // A null model shows nothing; the five-minute expiry in the toast is fixed text, not read
        // from the response.
        if (model != null) {
            ToastUtils.show(this, "验证码已发送，将在5分钟后失效");
        }
    }

    @Override
    public void onRegisterSuccess(RegistDataModel model) {
        // Re-enabled first so the user can retry when the response carries no user data.
        mGisterTv.setEnabled(true);
        if (model != null && model.data != null) {
            UserInfoModel data = model.data;
            // The token and user go into static fields for use elsewhere in the app and are also
            // written through PreferenceHelper under the user-info, login and token keys.
            AppConstants.token = data.accessToken;
            ContextApplication.userInfo = data;

            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(getApplicationContext());

            preferenceHelper.putObject(AppConstants.KEY_USER_INFO, ContextApplication.userInfo);
            preferenceHelper.putBoolean(AppConstants.KEY_IS_LOGIN, true);
            preferenceHelper.putString(AppConstants.KEY_ACCESS_TOKEN, model.data.accessToken);
            // A plain registration clears any volunteer code along with the token.
            preferenceHelper.putString(AppConstants.VOLUNTEER_CODE, "");
            preferenceHelper.putBoolean(AppConstants.KEY_IS_LOGIN, true);

            LoginEvent event = new LoginEvent();
            event.isLogin = true;
            // Subscribers to LoginEvent learn of the login through EventBus before this activity
            // finishes.
            EventBus.getDefault().post(event);

            ToastUtils.show(this, "注册成功");
            setResult(RESULT_OK);
            finish();
        } else if (model != null) {
            ToastUtils.show(this, model.msg);
        }
    }
}
