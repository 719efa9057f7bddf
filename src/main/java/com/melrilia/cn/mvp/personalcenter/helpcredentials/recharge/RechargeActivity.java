/*
 * Recharge screen: the user picks a preset amount or types one, may type a discount, and pays the
 * amount less the discount. A discount must stay below the amount and at or under the plan's
 * reward. The field money holds the amount to pay, lastMoney the amount before the discount, and
 * discountMoney the typed discount. The grid listener and both text watchers keep these three in
 * step and show money in mMoneyTv. Tapping recharge opens a pay-way dialog, and the order's trade
 * number then reaches showPayData, which requests a WeChat or Alipay order according to payType. A
 * successful payment, reported through RechargeHandler or a WXPayEvent, opens the success screen.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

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
import com.melrilia.cn.mvp.personalcenter.helpcredentials.HelpCredentialsModel;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success.RechargeSuccessActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.MoneyGridAdapter;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.melrilia.cn.util.PayWayDialog;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_plan_name)
    TextView mPlanNameTv;
    @BindView(R.id.tv_plan_money)
    TextView mPlanMoneyTv;
    @BindView(R.id.tv_balance)
    TextView mBalanceTv;
    @BindView(R.id.grid_view)
    MyGridView mGridView;
    @BindView(R.id.et_money)
    EditText mMoneyEt;
    @BindView(R.id.et_discount_money)
    EditText mDiscountMoneyEt;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.btn_recharge)
    TextView mRechargeTv;

    /**
     * Set only by showDiscount; the discount watcher reads its reward as the upper limit for a
     * typed discount.
     */
    private DiscountModel discount;

    /**
     * Read from the intent extra "model"; its userPlanId keys the discount query.
     */
    HelpCredentialsModel credentials;
    MoneyGridAdapter adapter;
    /**
     * Preset amounts kept as plain numeric strings so that BigDecimal can parse them directly.
     */
    ArrayList<String> amounts = new ArrayList<>();
    /**
     * Amount to pay after any discount; while it is empty the recharge button does nothing.
     */
    String money;
    /*优惠金额*/
    String discountMoney;
    /*临时值*/
    String lastMoney;

    /**
     * In showPayData, 0 selects WeChat and 1 selects Alipay, and the field is reset to 0 after
     * each use.
     */
    int payType;
    private final int payTypeFirst = 1;
    private final int payTypeSecond = 2;

    /**
     * Receives Alipay results that AliPayRunnable posts from its worker thread.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new RechargeHandler(this);

    /**
     * Created and registered in startWeChatPay before WeChatPayRunnable reads it.
     */
    IWXAPI wxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    /**
     * Opens the pay-way dialog with the current pay amount; if no amount is chosen or typed, the
     * tap is ignored.
     */
    private void requestRecharge() {
        if (!TextUtils.isEmpty(money)) {
            PayWayDialog.showPayWayPopup(this, money, new PayWayListener(this));
        }
    }


    @OnClick({R.id.btn_recharge})
    void click(View v) {
        int id = v.getId();
        if (id == R.id.btn_recharge) {
            requestRecharge();
        }
    }

    /**
     * Runs on the main thread; only a successful event opens the success screen and closes this
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            startActivity(new Intent(this, RechargeSuccessActivity.class));
            this.finish();
        }
    }


    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        // One watcher class serves both fields and tells them apart by the view it was built with.
        mMoneyEt.addTextChangedListener(new MoneyTextWatcher(mMoneyEt));
        mDiscountMoneyEt.addTextChangedListener(new MoneyTextWatcher(mDiscountMoneyEt));

        credentials = getIntent().getParcelableExtra("model");
        // Without credentials, the labels keep their layout text and no discount query is sent.
        if (credentials != null) {
            if (!TextUtils.isEmpty(credentials.username)) {
                mNameTv.setText(credentials.username);
            }
            if (!TextUtils.isEmpty(credentials.planName)) {
                mPlanNameTv.setText(credentials.planName);
            }
            if (!TextUtils.isEmpty(credentials.balance)) {
                mBalanceTv.setText(credentials.balance + "元");
            }
            // The reply arrives in showDiscount, which enables the discount field only for a
            // nonzero reward.
            mPresenter.queryDiscount(AppConstants.token, credentials.userPlanId);
        }

        // The list order must match the grid, because AmountItemClickListener looks up the amount
        // by the tapped position.
        amounts.add("9");
        amounts.add("20");
        amounts.add("50");
        amounts.add("100");
        amounts.add("200");
        amounts.add("500");

        adapter = new MoneyGridAdapter(this, amounts, mGridView);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AmountItemClickListener(this));
    }

    @Override
    public void showMessage(String str) {
        // Also shows the text as a toast, so presenter errors reach the user.
        super.showMessage(str);
        ToastUtils.showToast(this, str);
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    /**
     * Keeps money, lastMoney and discountMoney consistent while either field is edited:
     * onTextChanged reacts to the edited field, and afterTextChanged recomputes the pay amount.
     */
    class MoneyTextWatcher implements TextWatcher {
        private EditText watchedView;

        public MoneyTextWatcher(EditText editText) {
            watchedView = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // A typed amount replaces money with the raw text, and afterTextChanged then subtracts
            // any discount.
            if (mMoneyEt == watchedView) {
                money = mMoneyEt.getText().toString();
            } else if (mDiscountMoneyEt == watchedView) {
                discountMoney = mDiscountMoneyEt.getText().toString();
                // A discount that is not below the pre-discount amount is cleared: with lastMoney
                // 20, a typed 20 is rejected.
                if (!TextUtils.isEmpty(lastMoney) && !TextUtils.isEmpty(discountMoney)
                        && new BigDecimal(discountMoney).compareTo(new BigDecimal(lastMoney.replace("元", ""))) >= 0) {
                    ToastUtils.showToast(RechargeActivity.this, "优惠金额必须小于充值金额，请重新输入");
                    mDiscountMoneyEt.setText("");
                    discountMoney = "";
                }

                // A discount above the plan's reward is cleared too; for example, with reward 5,
                // typing 6 empties the field.
                if (!TextUtils.isEmpty(discountMoney) && new BigDecimal(discountMoney).compareTo(BigDecimal.valueOf(discount.reward)) > 0) {
                    ToastUtils.showToast(RechargeActivity.this, "输入金额大于优惠金额，请重新输入");
                    mDiscountMoneyEt.setText("");
                    discountMoney = "";
                } else {
                    // Restores the pre-discount amount so that afterTextChanged subtracts the new
                    // discount from the full amount; with lastMoney 50 and a new discount of 3,
                    // money becomes 50 and then 47.
                    money = lastMoney;
                    mMoneyTv.setText(money);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs for both fields whenever an amount is present: it saves the full amount in
            // lastMoney and then takes the discount off, so 50 with a discount of 5 gives
            // lastMoney 50 and money 45.
            if (!TextUtils.isEmpty(money)) {
                lastMoney = money;
                if (!TextUtils.isEmpty(discountMoney)) {//优惠金额有值时，实付金额为充值金额减去优惠金额
                    // Strips the 元 unit so that BigDecimal can parse the amount.
                    money = money.replace("元", "");
                    // A discount equal to or above the amount is dropped, and the full amount
                    // stays payable.
                    if (new BigDecimal(discountMoney).compareTo(new BigDecimal(money)) >= 0) {
                        ToastUtils.showToast(RechargeActivity.this, "优惠金额必须小于充值金额，请重新输入");
                        discountMoney = "";
                        mDiscountMoneyEt.setText("");
                    } else {
                        money = new BigDecimal(money).subtract(new BigDecimal(discountMoney)).toPlainString();
                    }
                }
                // Any edit that leaves an amount clears the grid highlight, including a discount
                // edit made after a preset was tapped.
                adapter.setSelectedPosition(-1);
                adapter.notifyDataSetChanged();
                mMoneyTv.setText(getResources().getString(R.string.money_symbol) + money);
            }
            String str = editable.toString();//获得编辑框里的字符
            int len = editable.toString().length();
            //当第一位输入0时，不让输入任何字符
            if (len == 1 && str.equals("0")) {
                editable.clear();
                // For the amount field, also resets money so a lone "0" never becomes the pay amount.
                if (watchedView == mMoneyEt) {
                    money = "";
                }
            }
        }


    }


    @Override
    public void showDiscount(DiscountDataModel model) {
        // A null model or a null data field leaves discount unset and the field unchanged.
        if (model != null && model.data != null) {
            discount = model.data;
            // With a nonzero reward, the field is enabled and its hint shows the available amount;
            // a zero reward disables it.
            if (discount.reward != 0) {
                mDiscountMoneyEt.setEnabled(true);
                mDiscountMoneyEt.setHint("可用" + discount.reward);
            } else {
                mDiscountMoneyEt.setEnabled(false);
            }
        }
    }

    @Override
    public void showPayData(PayModel out) {
        // out.data is the trade number of the created recharge order, sent with bizType 2 to the
        // chosen channel's order endpoint; the type code differs by channel.
        if (out != null && !TextUtils.isEmpty(out.data)) {
            Map<String, Object> params = new HashMap<>();
            Gson json = new Gson();
            String data;
            if (0 == payType) {
                params.put("type", 4);
                params.put("tradeNo", out.data);
                params.put("bizType", 2);
                data = json.toJson(params);
                mPresenter.createWeChatOrder(AppConstants.token, data);
            } else if (1 == payType) {
                params.put("type", 2);
                params.put("tradeNo", out.data);
                params.put("bizType", 2);
                data = json.toJson(params);
                mPresenter.createAliPayOrder(AppConstants.token, data);
            }
            // The reset means the next payment defaults to WeChat unless payType is set again.
            payType = 0;
        }
    }

    @Override
    public void showWeChatData(WeChatPayDataModel model) {
        // Only a non-null payment model starts the WeChat flow.
        if (model != null && model.data != null) {
            startWeChatPay(model.data);
        }
    }

    @Override
    public void showAliPayData(AliPayModel model) {
        if (model != null && !TextUtils.isEmpty(model.data)) {
            String param = model.data;

            // The Alipay call blocks, so it runs on a new thread, and its result returns through
            // mHandler.
            new Thread(new AliPayRunnable(this, param)).start();

        }
    }

    private void startWeChatPay(WeChatPayModel out) {
        if (out != null) {
            // The API is created and registered with the app id before the request thread starts,
            // because WeChatPayRunnable uses wxApi directly.
            wxApi = WXAPIFactory.createWXAPI(this, null);
            //把APPID注册到微信中
            wxApi.registerApp(AppConstants.WX_APP_ID);
            new Thread(new WeChatPayRunnable(this, out)).start();
        }
    }

}
