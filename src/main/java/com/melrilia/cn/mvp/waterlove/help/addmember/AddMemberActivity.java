/*
 * Collects a name, an ID card number and an amount for the plan received as "model", checks them,
 * and sends the user on to phone verification. InputWatcher mirrors the three fields into name,
 * idCard and money and enables the next button only when all three are non-empty. The amount grid
 * preselects its first option. The presenter's callbacks drive payment: showPay builds a request
 * JSON for the channel in payType, showWeChatPay and showAliPay start payment on a new thread, and
 * onEventPay opens BuyPlanSuccessActivity on a successful event while waitingNavigate is set.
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
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.MoneyGridAdapter;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.melrilia.cn.mvp.waterlove.help.PlanModel;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.IdCardValidator;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMemberActivity extends BaseActivity<AddMemberVerifyPhonePresenter> implements AddMemberVerifyPhoneView {


    @Override
    protected AddMemberVerifyPhonePresenter createPresenter() {
        return new AddMemberVerifyPhonePresenter(this);
    }

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_id_card)
    EditText mIdCardEt;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.et_money)
    EditText mMoneyEt;
    @BindView(R.id.tv_next)
    TextView mNextTv;

    @OnClick({R.id.ll_layout, R.id.tv_next})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                checkAndGoVerify();
                break;
            case R.id.ll_layout:
                // Tapping the background layout hides the soft keyboard, using the amount field as
                // the anchor view.
                DensityUtil.hideKeyboard(mMoneyEt, AddMemberActivity.this);
                break;
            default:
        }
    }


    /**
     * Grid choices kept as strings; entry 0, "9", matches the minimum amount that checkAndGoVerify
     * accepts.
     */
    ArrayList<String> moneyOptions = new ArrayList<>();
    PlanModel plan;
    /**
     * name and idCard stay null until their field is first edited; money starts as the first grid
     * option.
     */
    String name;
    String idCard;
    String money;
    MoneyGridAdapter adapter;
    /**
     * Chooses the channel in showPay: 0 builds a WeChat request and 1 an Alipay request, and it is
     * reset to 0 after each request.
     */
    private int payType;
    private final int payTypeOne = 1;
    private final int payTypeTwo = 2;

    /**
     * Runs on the main thread through EventBus. Loading is hidden for every event, but navigation
     * happens once only, because waitingNavigate is flipped to false before the success screen
     * starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        hideLoading();
        if (event.isSuccess && waitingNavigate) {
            waitingNavigate = !waitingNavigate;
            Intent intent = new Intent(this, BuyPlanSuccessActivity.class);
            intent.putExtra("model", plan);
            intent.putExtra("name", name);
            intent.putExtra("idCard", idCard);
            startActivity(intent);
            finish();
        }
    }

    void checkAndGoVerify() {

        // Checks run in order and stop at the first failure: ID card, then an empty amount, then
        // the minimum. Name is not checked here; the button only becomes enabled when name is
        // non-empty.
        if (!IdCardValidator.isValid(idCard)) {
            ToastUtils.showToast(context, "身份证号码不正确，请输入正确的身份证号码");
        } else if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast(context, "请输入充值金额");
        } else if (new BigDecimal(money).compareTo(BigDecimal.valueOf(9)) < 0) {
            ToastUtils.showToast(context, "充值金额不能小于9元");
            // On rejection the button is disabled and the amount is wiped, so the user has to
            // enter or pick a new one.
            mNextTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
            mNextTv.setEnabled(false);
            mNextTv.setText("下一步");
            mMoneyEt.setText("");
            money = "";
        } else {
            DensityUtil.hideKeyboard(mIdCardEt, AddMemberActivity.this);
            // plan.money is written into the same object that is forwarded; with no plan, only the
            // keyboard is hidden.
            if (plan != null) {
                plan.money = money;
                Intent intent = new Intent(AddMemberActivity.this, AddMemberVerifyPhoneActivity.class);
                intent.putExtra("model", plan);
                intent.putExtra("name", name);
                intent.putExtra("idCard", idCard);
                startActivity(intent);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_add_member;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));

        moneyOptions.add("9");
        moneyOptions.add("20");
        moneyOptions.add("50");
        moneyOptions.add("100");
        moneyOptions.add("200");
        moneyOptions.add("300");
        moneyOptions.add("500");
        moneyOptions.add("1000");



        // One watcher per field; each watcher holds its own EditText so onTextChanged updates only
        // the matching mirror.
        mNameEt.addTextChangedListener(new InputWatcher(mNameEt));
        mIdCardEt.addTextChangedListener(new InputWatcher(mIdCardEt));
        mMoneyEt.addTextChangedListener(new InputWatcher(mMoneyEt));


        plan = getIntent().getParcelableExtra("model");
        if (plan != null) {
            mTypeTv.setText(plan.name);
        }

        // The adapter also receives the grid, and item taps go to PlanItemClickListener with this
        // activity.
        adapter = new MoneyGridAdapter(this, moneyOptions, mGridView);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new PlanItemClickListener(AddMemberActivity.this));



        // Preselects option 0 and sets money and the button label to match; enabling the button is
        // still left to the watcher.
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();
        money = moneyOptions.get(0);
        mNextTv.setText("点击充值" + money + "元");
    }

    @Override
    public void showVerifyCode(VerifyCodeModel model) {
        // The "code sent" toast appears only for a non-null model.
        if (model != null) {
            ToastUtils.showToast(this, "验证码已发送，将在5分钟后失效");
        }
    }

    class InputWatcher implements TextWatcher {

        private EditText editText;

        public InputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Reads the field's whole current text rather than the changed range, so each mirror
         * always holds the complete value.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (mNameEt == editText) {
                name = mNameEt.getText().toString();
            } else if (mIdCardEt == editText) {
                idCard = mIdCardEt.getText().toString();
            } else if (mMoneyEt == editText) {
                money = mMoneyEt.getText().toString();
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: name "A", a typed idCard and money "" leave the button disabled and set the
            // label back to the plain next text.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(money)) {
                mNextTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                mNextTv.setEnabled(true);
            } else {
                mNextTv.setBackground(getResources().getDrawable(R.drawable.button_no_click));
                mNextTv.setEnabled(false);
            }

            if (TextUtils.isEmpty(money)) {
                mNextTv.setText("下一步");
            } else {
                mNextTv.setText("点击充值" + money + "元");
                // Only edits in the amount field clear the grid selection (position -1), so no
                // option looks chosen for a typed amount.
                if (mMoneyEt == editText) {
                    adapter.setSelectedPosition(-1);
                    adapter.notifyDataSetChanged();
                }
            }

            String str = editable.toString();
            // A lone "0" is cleared, and for the amount field money is emptied, so an amount cannot
            // start with zero. clear() runs the watcher again with empty text.
            if (editable.toString().length() == 1 && str.equals("0")) {
                editable.clear();
                if (mMoneyEt == editText) {
                    money = "";
                }
            }
        }
    }

    /**
     * 显示支付
     */
    @Override
    public void showPay(PayModel payModel) {
        hideLoading();
        // No request is made when payModel.data, which is sent as tradeNo, is empty.
        if (payModel != null && !TextUtils.isEmpty(payModel.data)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            Gson gson = new Gson();

            if (payType == 0) {
                // Both requests carry the keys type, tradeNo and bizType 1; WeChat uses type 4 and
                // Alipay type 2.
                hashMap.put("type", 4);
                hashMap.put("tradeNo", payModel.data);
                hashMap.put("bizType", 1);
                String weChatPayJson = gson.toJson(hashMap);
                presenter.requestWeChatPay(AppConstants.token, weChatPayJson);
            } else if (1 == payType) {
                hashMap.put("type", 2);
                hashMap.put("tradeNo", payModel.data);
                hashMap.put("bizType", 1);
                String aliPayJson = gson.toJson(hashMap);
                presenter.requestAliPay(AppConstants.token, aliPayJson);
            }
            // The reset makes the next order default to WeChat unless payType is set again.
            payType = 0;

        }
    }

    @Override
    public void showWeChatPay(WeChatPayDataModel weChatPayModel) {
        if (weChatPayModel != null && weChatPayModel.data != null) {
            startWeChatPay(weChatPayModel.data);
        }
    }

    @Override
    public void showAliPay(AliPayModel aliPayModel) {
        if (aliPayModel != null && !TextUtils.isEmpty(aliPayModel.data)) {
            final String orderInfo = aliPayModel.data;
            AliPayRunnable aliPayRunnable = new AliPayRunnable(this, orderInfo);
            // AliPayRunnable gets this activity and the order string and runs on a new thread, off
            // the main thread.
            Thread payThread = new Thread(aliPayRunnable);
            payThread.start();
        }
    }

    private void startWeChatPay(WeChatPayModel model) {
        if (model != null) {
            // A new IWXAPI is created and registered with WX_APP_ID on every payment and kept in
            // wxApi.
            wxApi = WXAPIFactory.createWXAPI(this, null);
            wxApi.registerApp(AppConstants.WX_APP_ID);
            WeChatPayRunnable weChatPayRunnable = new WeChatPayRunnable(this, model);
            Thread payThread = new Thread(weChatPayRunnable);
            payThread.start();
        }
    }

    IWXAPI wxApi;
    /**
     * Must be true for onEventPay to navigate; it is cleared after the first navigation.
     */
    boolean waitingNavigate;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new PayResultHandler(this);
}
