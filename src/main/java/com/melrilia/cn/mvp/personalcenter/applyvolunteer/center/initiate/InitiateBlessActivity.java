/*
 * Collects a phone number twice and validates it both live and on submit. It then chains server
 * calls: check that the number is unregistered, create a member for it, log in with a default
 * password to get a token, fetch member info, and save the session. Each step runs in the
 * presenter and returns through a callback to the next view method, so the responses fix the
 * order. Fields filled from the token response are merged into the member info afterwards, and a
 * popup then offers to move on to the blessing screen.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.login.IMModel;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.ronglianIM.ImLoginHelper;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;
import com.yuntongxun.ecsdk.ECInitParams;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class InitiateBlessActivity extends BaseActivity<InitiatePresenter> implements InitiateView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.et_phone_sure)
    EditText mPhoneSureEt;
    @BindView(R.id.tv_tips)
    TextView mTipsTv;
    @BindView(R.id.tv_register)
    TextView mRegisterTv;
    /**
     * Package-private so PhoneFocusListener can read it; PhoneTextWatcher updates it on every
     * edit, and it is null until the first edit.
     */
    String phone;
    private String confirmPhone;
    /**
     * Volunteer code passed in the starting intent; it is saved to preferences only after a
     * successful login.
     */
    private String code;
    /**
     * roleId through customerSecret are copied from the token response in onTokenReceived and
     * written back onto the member-info data in onLoginSuccess, so onTokenReceived must run first.
     */
    private int roleId;
    private String imNo;
    private IMModel imSig;
    private int pwdFlag;
    private String customerSecret;
    /**
     * Password for the account created here; it is used for the login request and stored in
     * preferences after success.
     */
    private String defaultPassword = "000000";

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        code = getIntent().getStringExtra("code");
        // Both fields share one watcher class; each instance knows which field it watches and
        // updates phone or confirmPhone to match.
        mPhoneEt.addTextChangedListener(new PhoneTextWatcher(mPhoneEt));
        mPhoneSureEt.addTextChangedListener(new PhoneTextWatcher(mPhoneSureEt));
        mPhoneEt.setOnFocusChangeListener(new PhoneFocusListener(this));

    }

    /**
     * Submit path: checks in order that phone is valid, that confirmPhone is valid and that both
     * match, stopping at the first failure with a tip and the inactive button background. Only
     * when all three pass does it hide the keyboard and ask the server whether the number is
     * registered.
     */
    void checkPhoneAndRegister() {
        if (!PhoneUtils2.isValidPhone(phone)) {
            mRegisterTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
            mTipsTv.setText("手机号格式错误，请重新输入");
            mTipsTv.setVisibility(View.VISIBLE);
            return;
        } else {
            mTipsTv.setVisibility(View.INVISIBLE);

        }
        if (!PhoneUtils2.isValidPhone(confirmPhone)) {
            mRegisterTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
            mTipsTv.setText("手机号格式错误，请重新输入");
            mTipsTv.setVisibility(View.VISIBLE);
            return;
        } else {
            mTipsTv.setVisibility(View.INVISIBLE);

        }
        if (!phone.equals(confirmPhone)) {
            mRegisterTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
            mTipsTv.setText("两次手机号输入不一致，请重新输入");
            mTipsTv.setVisibility(View.VISIBLE);
            return;
        } else {
            mTipsTv.setVisibility(View.INVISIBLE);
        }
        DensityUtil.hideKeyboard(mPhoneEt, this);
        // The result returns through MobileCheckCallback to onMobileChecked.
        presenter.checkMobile(AppConstants.token, phone);
    }


    @OnClick({R.id.ll_layout, R.id.tv_register})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                checkPhoneAndRegister();
                break;
            case R.id.ll_layout:
                // Tapping the background layout only dismisses the keyboard.
                DensityUtil.hideKeyboard(mPhoneEt, this);

                break;
        }

    }


    @Override
    public void onMobileChecked(BaseModel baseModel) {
        if (baseModel != null) {
            // Code "0" continues to member creation, with the JSON body carrying the number under
            // mobile and confirmMobile; any other code is reported as already registered, and a
            // null response is ignored.
            if ("0".equals(baseModel.code)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("confirmMobile", confirmPhone);
                String string = new Gson().toJson(map);
                presenter.verifyPhone(AppConstants.token,string);
            } else {
                ToastUtils.showToast(this, "该手机号已被注册");

            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initiate_bless;
    }

    @Override
    protected InitiatePresenter createPresenter() {
        return new InitiatePresenter(this);
    }


    @Override
    public void onPhoneVerified(BaseModel baseModel) {
        // Member creation counts as successful only on code "0"; the new account is then logged
        // into with the default password, and the response goes to onTokenReceived.
        if (baseModel!=null&&"0".equals(baseModel.code)) {
            presenter.loginWithPassword(phone, defaultPassword);
        } else if (baseModel != null) {
            ToastUtils.showToast(this, baseModel.msg);
        }

    }

    @Override
    public void onLoginSuccess(LoginDataModel baseModel) {
        // The fields cached in onTokenReceived overwrite those in this response before it becomes
        // ContextApplication.userInfo, so the stored user carries the values from the login
        // response.
        if (baseModel != null && baseModel.data != null) {
            baseModel.data.imNo = imNo;
            baseModel.data.imSig = imSig;
            baseModel.data.roleId = roleId;
            baseModel.data.pwdFlag = pwdFlag;
            baseModel.data.customerSecret = customerSecret;
            ContextApplication.userInfo = baseModel.data;
            // Saves the password, user object, login flag, access token and the volunteer code
            // from the intent.
            PreferenceHelper helper = PreferenceHelper.getInstance(getApplicationContext());
            //记录密码
            helper.putString(AppConstants.KEY_PASSWORD, defaultPassword);
            helper.putObject(AppConstants.KEY_USER_INFO, ContextApplication.userInfo);
            helper.putBoolean(AppConstants.KEY_IS_LOGIN, true);
            helper.putString(AppConstants.KEY_ACCESS_TOKEN, baseModel.data.accessToken);
            helper.putString(AppConstants.VOLUNTEER_CODE, code);
            helper.putBoolean(AppConstants.KEY_IS_LOGIN, true);
            // Subscribers elsewhere learn of the login through this EventBus event before the
            // popup appears.
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.isLogin = true;
            EventBus.getDefault().post(loginEvent);

            showVolunteerPopup();
        } else if (baseModel != null) {
            ToastUtils.showToast(this, baseModel.msg);

        }

    }

    @Override
    public void onTokenReceived(LoginDataModel baseModel) {
        if (baseModel != null && baseModel.data != null) {
            // Stored in the shared AppConstants.token, which the member-info call below passes on.
            AppConstants.token = baseModel.data.accessToken;
            roleId = baseModel.data.roleId;
            imNo = baseModel.data.imNo;
            imSig = baseModel.data.imSig;
            pwdFlag = baseModel.data.pwdFlag;
            customerSecret = baseModel.data.customerSecret;

            // Starts the IM login in forced mode before requesting member info.
            ImLoginHelper.login(this, ECInitParams.LoginMode.FORCE_LOGIN);

            // Passes the token and an empty string; the response reaches onLoginSuccess.
            presenter.login(AppConstants.token, "");


        } else if (baseModel != null) {
            ToastUtils.showToast(this, baseModel.msg);

        }


    }


    /**
     * Keeps phone and confirmPhone in sync with the fields and restyles the register button and
     * tip after each edit.
     */
    class PhoneTextWatcher implements TextWatcher {

        private EditText editText;

        public PhoneTextWatcher(EditText et) {
            editText = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (mPhoneEt == editText) {
                phone = mPhoneEt.getText().toString();

            } else if (mPhoneSureEt == editText) {
                confirmPhone = mPhoneSureEt.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When both fields are filled, a mismatch is flagged only once both have at least 11
            // characters. For example, 11 and 7 characters fall through to the clickable, enabled
            // styling with the tip hidden.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(confirmPhone)) {
                if (!phone.equals(confirmPhone) && phone.length() >= 11 && confirmPhone.length() >= 11) {
                    mRegisterTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                    mTipsTv.setText("两次手机号输入不一致，请重新输入");
                    mTipsTv.setVisibility(View.VISIBLE);
                } else {
                    mRegisterTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                    mRegisterTv.setEnabled(true);
                    mTipsTv.setVisibility(View.INVISIBLE);
                }


            } else if (!TextUtils.isEmpty(phone) && TextUtils.isEmpty(confirmPhone)) {
                if (!PhoneUtils2.isValidPhone(phone) && phone.length() >= 11) {
                    mRegisterTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                    mTipsTv.setText("手机号格式错误，请重新输入");
                    mTipsTv.setVisibility(View.VISIBLE);
                } else {
                    mTipsTv.setVisibility(View.INVISIBLE);

                }


            } else if (TextUtils.isEmpty(phone) && !TextUtils.isEmpty(confirmPhone)) {
                if (!PhoneUtils2.isValidPhone(confirmPhone)) {
                    mRegisterTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                    mTipsTv.setText("手机号格式错误，请重新输入");
                    mTipsTv.setVisibility(View.VISIBLE);
                } else {
                    mTipsTv.setVisibility(View.INVISIBLE);

                }


            }

        }
    }

    /**
     * Shows a full-screen, focusable popup over the activity. The background drawable lets outside
     * touches be detected, the interceptor passes every touch through, and the confirm button
     * leads to the blessing screen.
     */
    private void showVolunteerPopup() {
        View popVoices = LayoutInflater.from(this).inflate(R.layout.layout_popup_volunteer_register, null);
        PopupWindow popupWindow = new PopupWindow(popVoices, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new BlessTouchListener(this));
        popupWindow.showAtLocation(popVoices, Gravity.CENTER, 0, 0);
        TextView textView = (TextView) popVoices.findViewById(R.id.tv_sure);
        textView.setOnClickListener(new SendBlessClickListener(this, popupWindow));
    }
}
