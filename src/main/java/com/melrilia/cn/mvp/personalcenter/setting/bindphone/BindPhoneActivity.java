/*
 * Screen that links a phone number to the signed-in account and then logs the user in again with
 * it. Typing keeps phone and verifyCode in step with the fields; the get-code button asks the
 * presenter for an SMS code and the bind button sends phone and code. Responses come back through
 * the BindPhoneView callbacks in a fixed chain: bind result, password login with the stored
 * password, then a member-info fetch with the new token. Fields set in one callback are read by
 * the next, so the steps must run in that order; the last one stores the session, starts IM login
 * and shows a success popup.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.CodeCountDownTimer;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.login.IMModel;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;
import com.melrilia.cn.ronglianIM.ImLoginHelper;
import com.melrilia.cn.view.TopViewLayout;
import com.yuntongxun.ecsdk.ECInitParams;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_head)
    ImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.et_phone_num)
    EditText mPhoneEt;
    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeEt;
    @BindView(R.id.tv_get_verify_code)
    TextView mGetVerifyCodeTv;
    @BindView(R.id.tv_bind)
    TextView mBindTv;
    @BindView(R.id.tv_next)
    TextView mNextTv;
    @BindView(R.id.tv_tips)
    TextView mTipsTv;

    /**
     * Latest text of the phone and code fields, written by InputTextWatcher on each edit; both
     * stay null until their field is first changed.
     */
    private String phone;
    private String verifyCode;
    /**
     * Intent extra "type" read in initView; it only chooses how the skip button and back arrow are
     * set up.
     */
    private int type;

    /**
     * Read from preferences in onBindPhoneResult for the password login, and written back once the
     * member-info login succeeds.
     */
    private String password;
    /**
     * Cached from the password-login response by saveLoginData, then copied into the member-info
     * result in onBindLoginResult.
     */
    private int pwdFlag;
    private String imNo;
    private IMModel imSig;
    private int roleId;
    private String customerSecret;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which matches no branch and leaves the layout's default
        // visibility and back arrow. Types 1 and 3 hide skip and let the back arrow close the
        // screen; type 2 shows skip instead.
        type = getIntent().getIntExtra("type",0);
        if(1 == type){
            mNextTv.setVisibility(View.GONE);
            mTopview.setBackImageRes(R.mipmap.icon_back_black);
            mTopview.setFinishActivity(this);
        }else if(2 == type){
            mNextTv.setVisibility(View.VISIBLE);
        }else if(3 == type){
            mNextTv.setVisibility(View.GONE);
            mTopview.setBackImageRes(R.mipmap.icon_back_black);
            mTopview.setFinishActivity(this);
        }

        mPhoneEt.addTextChangedListener(new InputTextWatcher(mPhoneEt));
        mVerifyCodeEt.addTextChangedListener(new InputTextWatcher(mVerifyCodeEt));

        // The name shows the nickname, else the mobile masked by PhoneUtils2, else keeps the
        // layout's text; nothing here runs if the global userInfo is null.
        UserInfoModel userInfo = ContextApplication.userInfo;
        if(userInfo != null){
                if(!TextUtils.isEmpty(userInfo.nickname)){
                    mNameTv.setText(userInfo.nickname);
                }else if(!TextUtils.isEmpty(userInfo.mobile)){
                    mNameTv.setText(PhoneUtils2.maskPhoneNumber(userInfo.mobile));
                }
            if(!TextUtils.isEmpty(userInfo.headerPic)){
                // The avatar goes through HeadImageTarget rather than straight into the view;
                // head_mail is shown while loading and again if loading fails.
                DrawableTypeRequest<String> full = com.bumptech.glide.Glide.with(mContext)
                        .load(ImageUrlUtils.getImageUrl(userInfo.headerPic));
                full.placeholder(R.mipmap.head_mail);
                full.error(R.mipmap.head_mail);
                full.into(new HeadImageTarget(this));
            }else{
                mHeadIv.setImageResource(R.mipmap.head_mail);
            }

        }
    }

    /**
     * All four clickable views reach this method through the debounced listeners that the view
     * binding attaches, so taps in quick succession are filtered before the switch.
     */
    @OnClick({R.id.tv_get_verify_code,R.id.tv_bind,R.id.tv_next,R.id.ll_layout})
    void click(View view){
        switch (view.getId()){
            case R.id.tv_get_verify_code:// 获取验证码
                DensityUtil.hideSoftInput(mPhoneEt,this);
                sendVerifyCode();
                break;
            case R.id.tv_bind:// 绑定
                DensityUtil.hideSoftInput(mPhoneEt,this);
                bindPhone();
                break;
            case R.id.tv_next:// 跳过
                finish();
                break;
            // Tapping the outer layout only dismisses the keyboard.
            case R.id.ll_layout:
                DensityUtil.hideSoftInput(mPhoneEt,this);
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Empty input gets a toast; a non-empty but invalid number gets an error tip in
        // text_color_ff instead, and neither case sends a request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
            return;
        }

        if (!PhoneUtils2.isValidPhone(phone)) {
            mTipsTv.setText("手机号不对，请重新输入");
            mTipsTv.setTextColor(getResources().getColor(R.color.text_color_ff));
            return;
        }
        // Business type 3 is sent as bizType. The countdown (60000 ms in total, 1000 ms per tick)
        // starts as soon as the request is made, without waiting for its response.
        mPresenter.sendVerifyCode(AppConstants.token, phone, 3);
        CodeCountDownTimer timer = new CodeCountDownTimer(this,mGetVerifyCodeTv,60000L,1000L);
        timer.start();
    }

    @Override
    public void onVerifyCodeResult(VerifyCodeModel model) {
        // A null model shows nothing; request failures reach the user through showMessage from
        // VerifyCodeCallback instead.
        if (model != null) {
            ToastUtils.show(this, "验证码已发送，将在5分钟后失效");
        }
    }

    /**
     * Applies the same phone checks as sendVerifyCode, then sends the current token, the phone and
     * the code as last typed.
     */
    void bindPhone(){
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
            return;
        }

        if (!PhoneUtils2.isValidPhone(phone)) {
            mTipsTv.setText("手机号不对，请重新输入");
            mTipsTv.setTextColor(getResources().getColor(R.color.text_color_ff));
            return;
        }

        mPresenter.bindPhone(AppConstants.token,phone,verifyCode);
    }

    @Override
    public void onBindPhoneResult(BaseModel baseModel) {
        // First link of the chain: sets the new mobile on the global user and persists it. It then
        // logs in with that phone and the password saved in preferences (an empty string if none),
        // and the response arrives in onLoginResult.
        if (baseModel != null){
            ToastUtils.show(this,baseModel.msg);
            ContextApplication.userInfo.mobile = phone;
            PreferenceHelper mPreferenceHelper = PreferenceHelper.getInstance(getApplicationContext());
            mPreferenceHelper.putObject(AppConstants.KEY_USER_INFO, ContextApplication.userInfo);

            showLoading();
            password = mPreferenceHelper.getString(AppConstants.KEY_PASSWORD,"");
            mPresenter.login(phone, password);

        }
    }

    @Override
    public void onLoginResult(LoginDataModel result) {
        // Login errors come from LoginCallback as a model with only msg set, so data is null and
        // this method does nothing for them.
        if(result != null && result.data != null){
            saveLoginData(result);

            // Puts back the tip text and color that a failed phone check replaced.
            mTipsTv.setText("请绑定手机号，可以用于登录");
            mTipsTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        }
    }

    @Override
    public void onBindLoginResult(LoginDataModel result) {
        showLoading();
        if(result != null && result.data != null){
            // The member-info response becomes the new global user, but it takes the IM number,
            // signature, role, password flag and secret from the login response that saveLoginData
            // cached.
            UserInfoModel infoModel = result.data;
            infoModel.imNo = imNo;
            infoModel.imSig = imSig;
            infoModel.roleId = roleId;
            infoModel.pwdFlag = pwdFlag;
            infoModel.customerSecret = customerSecret;
            ContextApplication.userInfo = infoModel;

            //保存数据
            PreferenceHelper mPreferenceHelper = PreferenceHelper.getInstance(getApplicationContext());
            // Stores the password used for this login, the user, the login flag and the new access
            // token, and empties the volunteer code.
            mPreferenceHelper.putString(AppConstants.KEY_PASSWORD, password);//保存此次登录成功的密码
            /*****保存用户信息****/
            mPreferenceHelper.putObject(AppConstants.KEY_USER_INFO, ContextApplication.userInfo);
            mPreferenceHelper.putBoolean(AppConstants.KEY_IS_LOGIN,true);
            mPreferenceHelper.putString(AppConstants.KEY_ACCESS_TOKEN,result.data.accessToken);
            mPreferenceHelper.putString(AppConstants.VOLUNTEER_CODE,"");
            mPreferenceHelper.putBoolean(AppConstants.KEY_IS_LOGIN,true);
            // Posts a LoginEvent with isLogin true on the default EventBus so subscribers
            // elsewhere can react to the new session.
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.isLogin = true;
            org.greenrobot.eventbus.EventBus.getDefault().post(loginEvent);
            hideLoading();

            //登录之后：登录IM服务器
            ImLoginHelper.login(this, ECInitParams.LoginMode.FORCE_LOGIN);

            // IM login is started with FORCE_LOGIN before the popup appears; the screen stays open
            // until the popup's sure button finishes it.
            showBindSuccessPopup();
        }else{
            hideLoading();
            // A null result shows nothing; otherwise the server's message is shown as a toast.
            if(result != null){
                ToastUtils.show(BindPhoneActivity.this,result.msg);
            }
        }
    }

    private void showBindSuccessPopup() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_bind_phone_success,null);
        // Full-screen focusable popup; its touch interceptor returns false so touches are handled
        // normally, and the sure button closes both the popup and the activity.
        PopupWindow popupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT,true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        popupWindow.showAtLocation(contentView, Gravity.CENTER,0,0);

        TextView sureTv = (TextView) contentView.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new BindSuccessClickListener(this,popupWindow));
    }

    private void saveLoginData(LoginDataModel result) {

        UserInfoModel data = result.data;
        // The token must be replaced before bindLogin, which sends AppConstants.token; the IM and
        // role fields are kept because onBindLoginResult copies them into the next response.
        AppConstants.token = data.accessToken;
        imNo = data.imNo;
        imSig = data.imSig;
        roleId =  data.roleId;
        pwdFlag = data.pwdFlag;
        customerSecret = data.customerSecret;

        // An empty string is sent as the device id for the member-info request.
        mPresenter.bindLogin(AppConstants.token,"");
    }

    @Override
    public void showMessage(String msg) {
        // Runs the base handling and then also shows the message as a toast.
        super.showMessage(msg);
        ToastUtils.show(this,msg);
    }

    /**
     * One watcher is made per EditText; onTextChanged compares the stored editText by identity to
     * tell which field changed.
     */
    class InputTextWatcher implements TextWatcher {
        private EditText editText;

        public InputTextWatcher(EditText editText){
            this.editText = editText;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(mPhoneEt == editText ){
                phone = mPhoneEt.getText().toString();
            }else if(mVerifyCodeEt == editText){
                verifyCode = mVerifyCodeEt.getText().toString();
            }

            // Only phone edits refresh the get-code button: with fewer than 11 characters (for
            // example, 7 typed digits) it is disabled on the normal background, and 11 or more
            // enable it. Padding of 15 dp on the sides and 10 dp at top and bottom is set again
            // after each background change, because a new background drawable can reset the view's
            // padding.
            if(mVerifyCodeEt != editText){// 刷新获取验证码按钮
                if(TextUtils.isEmpty(phone) || phone.length() < 11){
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.button_nomal));
                    mGetVerifyCodeTv.setPadding(DensityUtil.dp2px(getResources(),15.0F),
                            DensityUtil.dp2px(getResources(),10.0F),
                            DensityUtil.dp2px(getResources(),15.0F),
                            DensityUtil.dp2px(getResources(),10.0F));
                    mGetVerifyCodeTv.setEnabled(false);
                }else{
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.blue_solid_background));
                    mGetVerifyCodeTv.setPadding(DensityUtil.dp2px(getResources(),15.0F),
                            DensityUtil.dp2px(getResources(),10.0F),
                            DensityUtil.dp2px(getResources(),15.0F),
                            DensityUtil.dp2px(getResources(),10.0F));
                    mGetVerifyCodeTv.setEnabled(true);
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
