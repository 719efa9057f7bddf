/*
 * Signs a user in by phone and password or through QQ, Weibo or WeChat. Every path first requires
 * the agreement box and calls presenter.loadConfig. onConfigLoaded stores the returned app IDs in
 * AppConstants and dispatches on loginType: password goes to loginByPassword, QQ and Weibo open
 * their SDK authorization, and WeChat sends an auth request whose code onResume collects. The
 * login callbacks pass their data to saveUserInfo, which caches IM, role and secret fields.
 * onTokenLoginSuccess writes those fields back into the final user model, persists it, posts a
 * LoginEvent and closes the screen.
 */
package com.melrilia.cn.mvp.login;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.login.forgetpwd.ForgetPwdActivity;
import com.melrilia.cn.mvp.login.regist.RegistActivity;
import com.melrilia.cn.mvp.login.useragreement.UserAgreementActivity;
import com.melrilia.cn.mvp.personalcenter.setting.bindphone.BindPhoneActivity;
import com.melrilia.cn.ronglianIM.ImLoginHelper;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yuntongxun.ecsdk.ECInitParams;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.iv_agreement)
    ImageView mAgreementIv;
    @BindView(R.id.et_phone_num)
    EditText mPhoneEt;
    @BindView(R.id.et_pwd)
    EditText mPwdEt;
    @BindView(R.id.tv_forget_pwd)
    TextView mForgetPwdTv;
    @BindView(R.id.tv_regist)
    TextView mRegistTv;
    @BindView(R.id.tv_login)
    TextView mLoginTv;
    @BindView(R.id.ll_login)
    LinearLayout mLoginLl;
    @BindView(R.id.tv_phone_error)
    TextView mPhoneErrorTv;
    @BindView(R.id.im_password_see)
    ImageView mPwdSeeIv;
    @BindView(R.id.tv_qq)
    TextView mQQTv;
    @BindView(R.id.tv_weibo)
    TextView mWeiBoTv;
    @BindView(R.id.tv_weichat)
    TextView mWeichatTv;
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_error)
    TextView mErrorTv;

    /**
     * Kept in step with the phone field by LoginTextWatcher; attemptLogin validates it and
     * onConfigLoaded sends it to loginByPassword.
     */
    String phone;
    /**
     * Kept in step by LoginTextWatcher; sent by loginByPassword and stored in preferences by
     * onTokenLoginSuccess.
     */
    private String password;

    private IWXAPI wxApi;

    private Tencent tencent;
    private SsoHandler ssoHandler;
    Oauth2AccessToken accessToken;

    /**
     * Empty for password login, otherwise one of qqType, wxType or wbType. The field itself is
     * assigned, so the identity checks in onConfigLoaded and onResume match.
     */
    private String loginType;
    /**
     * These five are filled by saveUserInfo and copied into the final user model by
     * onTokenLoginSuccess; before saveUserInfo runs they hold null or 0.
     */
    private String imNo;
    private IMModel imModel;
    private int roleId;
    private int pwdFlag;
    private String customerSecret;

    /**
     * Request code for RegistActivity. A RESULT_OK reply with it finishes this screen for QQ or
     * password logins but not for Weibo.
     */
    private int registRequestCode = 0x02;
    private String qqType = "type_login_qq";
    private String wxType = "type_login_wx";
    private String wbType = "type_login_wb";
    /**
     * Set once the WeChat request is sent and consumed by the next onResume.
     */
    private boolean wxAuthPending;
    private boolean qqLogoutPending = false;

    /**
     * True means the password field is masked; it starts true, so the first eye tap reveals the
     * text.
     */
    private boolean passwordVisible = true;
    /**
     * Starts ticked; each of the four login paths checks it before calling loadConfig.
     */
    private boolean agreementChecked = true;

    /**
     * Passed with loginMode to every loadConfig call.
     */
    public int loginChannel = 1;
    public int loginMode = 1;


    /**
     * Given to the QQ SDK both for login and for the activity results forwarded in
     * onActivityResult.
     */
    IUiListener qqListener = new QqAuthResponseListener(this);


    /**
     * An invalid phone only shows the inline error and returns. Otherwise the keyboard is hidden,
     * and with the agreement ticked, loading is shown and config is requested. The actual password
     * login happens later in onConfigLoaded because loginType is empty.
     */
    private void attemptLogin() {
        if (!PhoneUtils2.isValidPhone(phone)) {
            mPhoneErrorTv.setVisibility(View.VISIBLE);
            return;
        } else {
            mPhoneErrorTv.setVisibility(View.GONE);
        }
        DensityUtil.hideKeyboard(mPhoneEt, LoginActivity.this);
        if (agreementChecked) {
            showLoading();
            presenter.loadConfig(loginChannel, loginMode);
            mPhoneErrorTv.setVisibility(View.GONE);
            mErrorTv.setVisibility(View.GONE);
        } else {
            mErrorTv.setText("请阅读并勾选示例应用用户协议");
            mErrorTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single handler for every clickable control. The three social buttons set loginType before
     * loadConfig so onConfigLoaded knows which SDK to start; without the agreement they only
     * toast.
     */
    @OnClick({R.id.im_password_see, R.id.iv_agreement, R.id.tv_agreement, R.id.tv_regist, R.id.tv_qq, R.id.tv_weibo, R.id.tv_weichat, R.id.tv_login, R.id.tv_forget_pwd})
    void click(View view) {
        switch (view.getId()) {
            case R.id.im_password_see:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    // The password variation combined with the text class masks the input; the
                    // plain text class shows it.
                    mPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    mPwdSeeIv.setImageResource(R.mipmap.password_see);
                } else {
                    mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT);
                    mPwdSeeIv.setImageResource(R.mipmap.passwold_nosee);
                }
                break;
            case R.id.iv_agreement:
                // Re-ticking also clears any error texts left by an earlier blocked attempt.
                agreementChecked = !agreementChecked;
                if (agreementChecked) {
                    mAgreementIv.setImageResource(R.mipmap.xuanzhong);
                    mPhoneErrorTv.setVisibility(View.GONE);
                    mErrorTv.setVisibility(View.GONE);
                } else {
                    mAgreementIv.setImageResource(R.mipmap.xuanzhong_normal);
                }
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this,UserAgreementActivity.class));
                break;
            case R.id.tv_forget_pwd:
                Intent intent = new Intent(this, ForgetPwdActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.tv_login:
                // Clearing loginType selects password login in onConfigLoaded.
                loginType = "";
                attemptLogin();
                break;
            case R.id.tv_qq:
                if (agreementChecked) {
                    loginType = qqType;
                    showLoading();
                    presenter.loadConfig(loginChannel, loginMode);
                } else {
                    ToastUtils.show(LoginActivity.this, "请阅读并勾选示例应用用户协议");
                }
                break;
            case R.id.tv_regist:
                // Started for a result so that onActivityResult can close this screen after a
                // registration.
                startActivityForResult(new Intent(this, RegistActivity.class), registRequestCode);
                break;
            case R.id.tv_weibo:
                if (agreementChecked) {
                    loginType = wbType;
                    showLoading();
                    presenter.loadConfig(loginChannel, loginMode);
                } else {
                    ToastUtils.show(LoginActivity.this, "请阅读并勾选示例应用用户协议");
                }
                break;
            case R.id.tv_weichat:
                // Set before the agreement check, so it is 1 even when only the toast is shown.
                WXEntryActivity.loginFlag = 1;
                if (agreementChecked) {
                    loginType = wxType;
                    showLoading();
                    presenter.loadConfig(loginChannel, loginMode);
                } else {
                    ToastUtils.show(LoginActivity.this, "请阅读并勾选示例应用用户协议");
                }
                break;
            default:
                break;

        }
    }


    /**
     * Only RESULT_OK replies are routed, by loginType. For QQ, request codes 11101 or 10102 go to
     * Tencent.onActivityResultData with qqListener. Weibo results go to ssoHandler. A registration
     * reply closes the screen for QQ or password logins. Any other result code just hides the
     * loading view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (qqType.equals(loginType)) {
                if (requestCode == registRequestCode) {
                    finish();
                } else if (requestCode == 11101 || requestCode == 10102) {
                    mLoginLl.setVisibility(View.VISIBLE);
                    Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
                }
            } else if (wbType.equals(loginType)) {
                if (ssoHandler != null) {
                    ssoHandler.authorizeCallBack(requestCode, resultCode, data);
                }
            } else {
                if (requestCode == registRequestCode) {
                    finish();
                }
            }
        } else {
            hideLoading();
        }
    }

    /**
     * Returning from WeChat, the pending flag is consumed exactly once. A non-empty
     * AppConstants.authCode is sent to loginByCode; otherwise loading is hidden. Separately, any
     * resume while loginType is QQ hides loading.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (wxAuthPending) {
            wxAuthPending = false;
            if (!TextUtils.isEmpty(AppConstants.authCode)) {
                mLoginLl.setVisibility(View.VISIBLE);
                presenter.loginByCode(AppConstants.authCode, 2, 11);
            } else {
                hideLoading();
            }
        }
        if (!TextUtils.isEmpty(loginType)) {
            if (loginType == qqType) {
                hideLoading();
            }
        }
    }

    /**
     * Creates the QQ instance only if none exists, installs the Weibo SDK, and attaches the
     * watchers that keep phone and password in step and toggle the login button.
     */
    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        //初始化腾讯qq sdk
        if (tencent == null) {
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        //新浪微博
        WbSdk.install(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
                "https://www.shop.example/app/login/index?type=3",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
        // onConfigLoaded uses this handler for Weibo without a null check, so it has to be created
        // here before any login starts.
        ssoHandler = new SsoHandler(LoginActivity.this);

        mPhoneEt.addTextChangedListener(new LoginTextWatcher(mPhoneEt));
        mPwdEt.addTextChangedListener(new LoginTextWatcher(mPwdEt));
        mPhoneEt.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
    }

    /**
     * A model with data stores the token and continues in saveUserInfo. Otherwise the server
     * message is toasted, or a fixed failure text when the model itself is null.
     */
    @Override
    public void onCodeLoginSuccess(LoginDataModel loginDataModel) {
        if (loginDataModel != null && loginDataModel.data != null) {
            AppConstants.token = loginDataModel.data.accessToken;
            saveUserInfo(loginDataModel);
        } else {
            ToastUtils.show(LoginActivity.this, loginDataModel != null ? loginDataModel.msg : "登录失败");
        }
    }

    @Override
    public void onThirdPartyLoginSuccess(LoginDataModel loginDataModel) {
        if (loginDataModel != null && loginDataModel.data != null) {
            AppConstants.token = loginDataModel.data.accessToken;
            saveUserInfo(loginDataModel);
        } else {
            ToastUtils.show(LoginActivity.this, loginDataModel != null ? loginDataModel.msg : "登录失败");
        }
    }

    /**
     * Unlike the code and third-party callbacks, this one leaves setting the token to
     * saveUserInfo.
     */
    @Override
    public void onLoginResult(LoginDataModel loginDataModel) {
        if (loginDataModel != null && loginDataModel.data != null) {
            saveUserInfo(loginDataModel);
        } else {
            ToastUtils.show(LoginActivity.this, loginDataModel != null ? loginDataModel.msg : "登录失败");
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * Password failures appear in the inline error text rather than a toast; success hides that
     * text again.
     */
    @Override
    public void onPasswordLoginSuccess(LoginDataModel loginDataModel) {
        if (loginDataModel == null || loginDataModel.data == null) {
            mErrorTv.setText(loginDataModel != null ? loginDataModel.msg : "登录失败");
            mErrorTv.setVisibility(View.VISIBLE);
        } else {
            saveUserInfo(loginDataModel);
            mErrorTv.setVisibility(View.GONE);
        }
    }

    /**
     * Callers pass only models whose data is non-null. Stores the token globally and caches the
     * IM, role, pwdFlag and secret fields for onTokenLoginSuccess. It then calls bindThirdParty
     * with the token and an empty string.
     */
    private void saveUserInfo(LoginDataModel loginDataModel) {
        UserInfoModel userInfoModel = loginDataModel.data;
        AppConstants.token = userInfoModel.accessToken;
        imNo = userInfoModel.imNo;
        imModel = userInfoModel.imSig;
        roleId = userInfoModel.roleId;
        pwdFlag = userInfoModel.pwdFlag;
        customerSecret = userInfoModel.customerSecret;
        presenter.bindThirdParty(AppConstants.token, "");
    }

    /**
     * Rejects a null or empty JSON reply with a toast before handing it to handleResponse.
     */
    class QqAuthListener implements IUiListener {

        @Override
        public void onComplete(Object tjson) {
            if (tjson == null) {
                ToastUtils.show(LoginActivity.this, "返回为空,登录失败");
                return;
            }
            // A reply that is not a JSONObject makes this cast throw ClassCastException.
            JSONObject response = (JSONObject) tjson;
            if (response != null && response.length() == 0) {
                ToastUtils.show(LoginActivity.this, "返回为空,登录失败");
                return;
            }
            handleResponse(response);
        }

        @Override
        public void onCancel() {
            ToastUtils.show(LoginActivity.this, "onCancel: ");
            if (qqLogoutPending) {
                qqLogoutPending = false;
            }
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.show(LoginActivity.this, "onError: " + uiError.errorDetail);
        }


        /**
         * 解析qq回调结果
         */
        protected void handleResponse(JSONObject jsonObject) {
            throw null;
        }
    }


    /**
     * Every call ends in tencent.login with scope all. A still-valid session is logged out first
     * so a fresh authorization runs, and the pending-logout flag ends false in every branch.
     */
    private void loginWithQq() {
        if (!tencent.isSessionValid()) {
            tencent.login(LoginActivity.this, "all", qqListener);
            qqLogoutPending = false;
        } else {
            if (qqLogoutPending) {
                tencent.logout(LoginActivity.this);
                tencent.login(LoginActivity.this, "all", qqListener);
                qqLogoutPending = false;
            } else {
                tencent.logout(LoginActivity.this);
                tencent.login(LoginActivity.this, "all", qqListener);
            }
        }
    }

    /**
     * Requires wxApi, which onConfigLoaded creates just before calling this. Without the WeChat
     * app installed it only toasts. Otherwise it asks for user-info scope with the package name as
     * state.
     */
    private void loginWithWeChat() {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show(this, "您还未安装微信客户端");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "com.melrilia.cn";
        //向微信发送请求
        wxApi.sendReq(req);
        // Set after sendReq so the next onResume, on return from WeChat, reads the auth code.
        wxAuthPending = true;
    }

    /**
     * Reads access_token, expires_in and openid. The SDK session is updated only when all three
     * are non-empty, but loginByToken is called with the token either way. A missing key makes
     * getString throw, which hides loading and toasts a failure.
     */
    public void handleQqToken(JSONObject values) {
        try {
            String token = values.getString("access_token");
            String expires = values.getString("expires_in");
            String openId = values.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                tencent.setAccessToken(token, expires);
                tencent.setOpenId(openId);
            }
            showLoading();
            presenter.loginByToken(token, 2, 11);
        } catch (Exception ignored) {
            hideLoading();
            ToastUtils.show(LoginActivity.this, "登录失败");
        }
    }

    /**
     * Besides the base handling, toasts the message and hides mLoginLl, which the QQ and WeChat
     * paths had made visible.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        ToastUtils.show(this, message);
        mLoginLl.setVisibility(View.GONE);
    }

    /**
     * A null config or null data leaves everything as it is, including the loading view. Example:
     * after the WeChat button, loginType is wxType, so a WeChat API is created and registered with
     * orderLoginAppId, and loginWithWeChat sends the request.
     */
    @Override
    public void onConfigLoaded(ConfigDataModel configDataModel) {
        if (configDataModel != null && configDataModel.data != null) {
            AppConstants.orderLoginAppId = configDataModel.data.orderLoginAppId;
            AppConstants.orderWeChatPayAppId = configDataModel.data.orderWeChatPayAppId;
            if (loginType == wxType) {
                wxApi = WXAPIFactory.createWXAPI(super.context, AppConstants.orderLoginAppId, true);
                wxApi.registerApp(AppConstants.orderLoginAppId);
                loginWithWeChat();
            } else if (loginType == qqType) {
                loginWithQq();
            } else if (loginType == wbType) {
                // The Weibo reply returns through onActivityResult to ssoHandler, which then calls
                // WeiboAuthListener.
                ssoHandler.authorizeClientSso(new WeiboAuthListener());
            } else {
                // Empty loginType: password login with the watched phone and password.
                presenter.loginByPassword(phone, password);
            }
        }
    }

    /**
     * Completes a login. The fields cached by saveUserInfo overwrite the model's. The model
     * becomes ContextApplication.userInfo and is saved with the password, token and login flag,
     * then a LoginEvent is posted. A user without a mobile number is sent to BindPhoneActivity
     * with type 2, and IM login runs before the screen finishes.
     */
    @Override
    public void onTokenLoginSuccess(LoginDataModel model) {
        showLoading();
        if (model != null && model.data != null) {
            model.data.imNo = imNo;
            model.data.imSig = imModel;
            model.data.roleId = roleId;
            model.data.pwdFlag = pwdFlag;
            model.data.customerSecret = customerSecret;
            ContextApplication.userInfo = model.data;
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(getApplicationContext());
            preferenceHelper.putString(AppConstants.KEY_PASSWORD, password);
            preferenceHelper.putObject(AppConstants.KEY_USER_INFO, ContextApplication.userInfo);
            preferenceHelper.putBoolean(AppConstants.KEY_IS_LOGIN, true);
            preferenceHelper.putString(AppConstants.KEY_ACCESS_TOKEN, model.data.accessToken);
            // Resets the stored volunteer code to empty for the newly signed-in user.
            preferenceHelper.putString(AppConstants.VOLUNTEER_CODE, "");
            preferenceHelper.putBoolean(AppConstants.KEY_IS_LOGIN,true);
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.isLogin = true;
            EventBus.getDefault().post(loginEvent);
            ToastUtils.show(LoginActivity.this, "登录成功");
            if (TextUtils.isEmpty(model.data.mobile)) {
                Intent intent = new Intent();
                intent.setClass(this, BindPhoneActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
            hideLoading();
            //登录云通讯
            ImLoginHelper.login(this, ECInitParams.LoginMode.FORCE_LOGIN);
            finish();
            return;
        }
        // A null or dataless model hides loading and toasts the server message, or a fixed failure
        // text when the model is null.
        hideLoading();
        ToastUtils.show(LoginActivity.this, model != null ? model.msg : "登录失败");
    }

    /**
     * One instance per field; the editText it was built with decides whether it updates phone or
     * password.
     */
    class LoginTextWatcher implements TextWatcher {
        private EditText editText;

        public LoginTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mPhoneEt == editText) {
                phone = mPhoneEt.getText().toString();
                if (PhoneUtils2.isValidPhone(phone)) {
                    mPhoneErrorTv.setVisibility(View.GONE);
                }
            } else if (mPwdEt == editText) {
                password = mPwdEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables the button only when both values are non-empty; phone validity is checked
            // later, in attemptLogin.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                mLoginTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mLoginTv.setEnabled(true);
            } else {
                mLoginTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mLoginTv.setEnabled(false);
            }
        }
    }

    /**
     * Receives the Weibo authorization. Success passes this activity and the token to
     * WeiboLoginRunnable on the UI thread, while cancel and failure only toast.
     */
    class WeiboAuthListener implements WbAuthListener {
        private WeiboAuthListener() {
        }

        @Override
        public void onSuccess(final Oauth2AccessToken token) {
            LoginActivity.this.runOnUiThread(new WeiboLoginRunnable(LoginActivity.this,token));
        }

        @Override
        public void cancel() {
            ToastUtils.show(LoginActivity.this, getString(R.string.weibosdk_demo_toast_auth_canceled));
        }

        @Override
        public void onFailure(WbConnectErrorMessage errorMessage) {
            ToastUtils.show(LoginActivity.this, errorMessage.getErrorMessage());
        }
    }
}
