/*
 * Screen where the user enters a phone number and an SMS code, then pays for the plan passed in
 * the intent. Text watchers copy both inputs into phoneNumber and verifyCode and switch the
 * send-code and next buttons on or off. The next button opens a pay-way popup for the plan's
 * money. The presenter's order number reaches showPay, which requests a WeChat or Alipay order,
 * and the returned order is started off the main thread. A successful WeChat event then opens
 * BuyPlanSuccessActivity with the plan, name and ID card that initView read from the intent.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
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
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.melrilia.cn.mvp.waterlove.help.PlanModel;
import com.melrilia.cn.util.CodeCountDownTimer;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PayWayDialog;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMemberVerifyPhoneActivity extends BaseActivity<AddMemberVerifyPhonePresenter> implements AddMemberVerifyPhoneView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_phone_num)
    EditText mPhoneEt;
    @BindView(R.id.et_verify_code)
    EditText mVerifyCodeEt;
    @BindView(R.id.tv_get_verify_code)
    TextView mGetVerifyCodeTv;
    @BindView(R.id.tv_next)
    TextView mNextTv;

    /**
     * Cached copies of the input texts, kept current by PhoneInputWatcher; name and idCard come
     * from the intent and are only passed on to the success screen.
     */
    String phoneNumber, name, idCard;
    String verifyCode;
    /**
     * Gates onEventPay: a successful WeChat event navigates only while this is true, and it is
     * flipped to false first, so a repeated event cannot open the success screen twice.
     */
    boolean payInProgress;
    /**
     * Chooses the channel in showPay: 0 requests WeChat Pay and 1 requests Alipay. It is reset to
     * 0 after each request.
     */
    int payType;

    /**
     * Created and registered with the app ID anew on each startWeChatPay call.
     */
    IWXAPI wxApi;

    private final int requestCode = 100, alipayType = 1, wechatType = 2;

    /**
     * Parcelable plan from the intent; payPlan shows no popup while it is null.
     */
    PlanModel plan;

    /**
     * Applies the same phone checks as payPlan, then asks the presenter for a code and starts a
     * 60000 ms countdown that ticks every 1000 ms on the send button; the countdown starts without
     * waiting for the server's reply.
     */
    private void sendVerifyCode() {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(this, "请输入手机号");
            return;
        }

        boolean isValid = PhoneUtils2.isValidPhone(phoneNumber);
        if (!isValid) {
            ToastUtils.show(this, "手机号不正确，请输入正确的手机号");
            return;
        }

        super.presenter.requestVerifyCode(phoneNumber, 2);
        CodeCountDownTimer countDownTimer = new CodeCountDownTimer(this, mGetVerifyCodeTv, 60000, 1000);
        countDownTimer.start();
    }

    /**
     * Both ids arrive through the debounced listeners installed by the view binding; any other id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_get_verify_code, R.id.tv_next})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                payPlan();
                break;
            case R.id.tv_get_verify_code:
                sendVerifyCode();
                break;
        }
    }

    /**
     * Checks only the phone here; the verification code is never checked in this method, although
     * the next button is enabled only while both cached inputs are non-empty.
     */
    void payPlan() {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(this, "请输入手机号");
            return;
        }

        boolean isValid = PhoneUtils2.isValidPhone(phoneNumber);
        if (!isValid) {
            ToastUtils.show(this, "手机号不正确，请输入正确的手机号");
            return;
        }

        DensityUtil.hideKeyboard(mPhoneEt, this);
        PlanModel currentPlan = plan;
        if (currentPlan != null) {
            // The listener holds this activity so that the chosen pay way can reach it.
            PayWayDialog.showPayWayPopup(this, currentPlan.money, new VerifyPhonePayClickListener(this));
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new AddMemberPayHandler(this);

    @Override
    protected int getLayoutId() {
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_verify_phone;
    }

    @Override
    public void initView() {
        // One watcher class serves both inputs and tells them apart by the EditText it was built
        // with.
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        mPhoneEt.addTextChangedListener(new PhoneInputWatcher(mPhoneEt));
        mVerifyCodeEt.addTextChangedListener(new PhoneInputWatcher(mVerifyCodeEt));

        // These extra keys must match the ones goToPlanSuccess writes and BuyPlanSuccessActivity
        // reads.
        plan = getIntent().getParcelableExtra("model");
        name = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");
    }

    @Override
    protected AddMemberVerifyPhonePresenter createPresenter() {
        return new AddMemberVerifyPhonePresenter(this);
    }

    @Override
    public void showVerifyCode(VerifyCodeModel model) {
        // A null reply shows no notice, but the countdown that sendVerifyCode already started
        // keeps running.
        if (model != null) {
            ToastUtils.show(this, "验证码已发送，将在5分钟后失效");
        }
    }

    /**
     * Turns the order number returned by the server into a JSON payment request. For example,
     * payType 0 gives {"type":4,"tradeNo":<data>,"bizType":1} sent for WeChat Pay. An empty order
     * number is ignored.
     */
    @Override
    public void showPay(PayModel model) {
        if (model != null && !TextUtils.isEmpty(model.data)) {
            Map<String, Object> params = new HashMap<String, Object>();
            Gson gson = new Gson();
            String payInfo;
            if (payType == 0) {
                params.put("type", 4);
                params.put("tradeNo", model.data);
                params.put("bizType", 1);
                payInfo = gson.toJson(params);
                super.presenter.requestWeChatPay(AppConstants.token, payInfo);
            } else if (1 == payType) {
                params.put("type", 2);
                params.put("tradeNo", model.data);
                params.put("bizType", 1);
                payInfo = gson.toJson(params);
                super.presenter.requestAliPay(AppConstants.token, payInfo);
            }
            // Resets to 0, so the next order goes to WeChat Pay unless the channel is chosen again.
            payType = 0;
        }
    }

    @Override
    public void showWeChatPay(WeChatPayDataModel model) {
        // Skips a missing body; only the prepay data object is handed on.
        if (model != null && model.data != null) {
            startWeChatPay(model.data);
        }
    }

    @Override
    public void showAliPay(AliPayModel model) {
        // The order string is handed to a runnable on a new thread, so the Alipay call does not
        // run on the main thread.
        if (model != null && !TextUtils.isEmpty(model.data)) {
            final String payInfo = model.data;
            Runnable payRunnable = new VerifyPhoneAliPayRunnable(this, payInfo);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Registered on both inputs; onTextChanged refreshes the matching cached string, and
     * afterTextChanged then recomputes the next button from both.
     */
    class PhoneInputWatcher implements TextWatcher {
        private EditText editText;

        public PhoneInputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole text from the EditText rather than from s, so the cache always holds
            // the full current value.
            if (mPhoneEt == editText) {
                phoneNumber = mPhoneEt.getText().toString();
            } else if (mVerifyCodeEt == editText) {
                verifyCode = mVerifyCodeEt.getText().toString();
            }

            // Only phone edits touch the send-code button, which is enabled from 11 characters on:
            // 10 characters keep it disabled and typing the 11th enables it.
            if (mVerifyCodeEt != editText) {
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.blue_solid_background));
                    // Padding is set again after setBackground, because a new background drawable
                    // can replace the view's padding.
                    mGetVerifyCodeTv.setPadding(DensityUtil.dip2px(getResources(), 5), DensityUtil.dip2px(getResources(), 5),
                            DensityUtil.dip2px(getResources(), 5), DensityUtil.dip2px(getResources(), 5));
                    mGetVerifyCodeTv.setEnabled(true);

                } else {
                    mGetVerifyCodeTv.setBackground(getResources().getDrawable(R.drawable.button_nomal));
                    mGetVerifyCodeTv.setPadding(DensityUtil.dip2px(getResources(), 5), DensityUtil.dip2px(getResources(), 5),
                            DensityUtil.dip2px(getResources(), 5), DensityUtil.dip2px(getResources(), 5));
                    mGetVerifyCodeTv.setEnabled(false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enables next only when both cached strings are non-empty; lengths and format are not
            // checked here.
            if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(verifyCode)) {
                mNextTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mNextTv.setEnabled(false);
            } else {
                mNextTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mNextTv.setEnabled(true);
            }
        }
    }

    /**
     * Skips a null request; otherwise it builds and registers a fresh IWXAPI before the request is
     * sent from a new thread.
     */
    private void startWeChatPay(WeChatPayModel payRequest) {
        if (payRequest != null) {
            wxApi = WXAPIFactory.createWXAPI(this, null);
            wxApi.registerApp(AppConstants.WX_APP_ID);
            VerifyPhoneWeChatPayRunnable thread = new VerifyPhoneWeChatPayRunnable(this, payRequest);
            new Thread(thread).start();
        }
    }

    /*********
     * 启动购买成功页面
     *****************/
    final void goToPlanSuccess() {
        // Finishing after the start removes the paid form, so back does not return to it.
        Intent intent = new Intent(this, BuyPlanSuccessActivity.class);
        intent.putExtra("model", plan);
        intent.putExtra("name", name);
        intent.putExtra("idCard", idCard);
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            if (payInProgress) {
                // Same as setting false, since this line is reached only when the flag is true.
                payInProgress = !payInProgress;
                goToPlanSuccess();
            }
        }
    }
}
