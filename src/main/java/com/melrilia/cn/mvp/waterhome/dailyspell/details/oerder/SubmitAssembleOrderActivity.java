/*
 * Shows a group-buy order for confirmation and drives its payment. initViews reads the order keys
 * from the launching intent and asks the presenter for the order, showOrder fills the list and
 * totals, and the submit button opens a pay-way dialog. The chosen channel submits the order,
 * showPay turns the returned order number into a WeChat or Alipay pay-order request, and
 * showWeChatPay or showAliPay start the SDK call on a new thread. mPendingAction carries the
 * chosen channel from the dialog to showPay. mOrderNo is replaced by the submitted order number
 * before onEventPay passes it to the success screen.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.FlushCartEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success.AssembleSuccessActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.GoodsAdapter;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.success.BuySpellSuccessActivity;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PayWayDialog;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.MyRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitAssembleOrderActivity extends BaseActivity<SubmitAssembleOrderPresenter> implements SubmitAssembleOrderView, GoodsAdapter.OnGoodsChangedListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.tv_total_money)
    TextView mTotalMoneyTv;
    @BindView(R.id.tv_discount)
    TextView mDiscountTv;
    @BindView(R.id.ll_discount)
    LinearLayout mDiscountLl;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.tv_number)
    TextView mNumberTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_submit)
    TextView mSubmitTv;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottomLl;
    @BindView(R.id.ll_phone)
    LinearLayout mPhoneLl;

    /**
     * This list backs mAdapter. showOrder replaces its contents in place, so the adapter keeps
     * seeing the same list instance.
     */
    private List<GoodsModel> mGoods = new ArrayList<>();
    private GoodsAdapter mAdapter;
    /**
     * Starts as the intent's orderNo and is sent as orderNo when the order is submitted. showPay
     * then overwrites it with the order number the server returns, and that is the value
     * onEventPay passes on.
     */
    String mOrderNo;
    String mActivityId;
    String mMerchantId;
    /**
     * Intent type string. "3" shows the discount and phone rows and selects isGroup 1 and bizType
     * 8. "0" selects isGroup 0 and bizType 4. Any other value, including null, leaves both keys
     * out of the requests.
     */
    String mType;
    private String mPayType;
    /**
     * startWeChatPay creates and registers this before WeChatPayRunnable starts, and the runnable
     * reads it from its own thread.
     */
    IWXAPI mWxApi;
    // 0: WeChat pay, 1: Alipay
    int mPendingAction;
    private final int mOrderKindOne = 1;
    private final int mOrderKindTwo = 2;
    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * constructs the activity. AliPayRunnable posts its result here with what 1.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new PayResultHandler(this);

    /**
     * The last order received in showOrder. submitOrder reads its payAmount for the pay-way
     * dialog.
     */
    SubmitAssembleOrderModel mOrderModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_assemble_order;
    }

    @Override
    protected SubmitAssembleOrderPresenter createPresenter() {
        return new SubmitAssembleOrderPresenter(this);
    }

    @Override
    public void initViews() {

        mTopview.setFinishActivity(this);

        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DensityUtil.dp2px(getResources(), 0.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(mContext, mRecyclerView, false));
        mAdapter = new GoodsAdapter(this, mGoods, this);
        mRecyclerView.setAdapter(mAdapter);

        // Missing extras leave these fields null. The checks below call equals on the constant, so
        // a null type or payType falls into the else branches.
        Intent intent = getIntent();
        mOrderNo = intent.getStringExtra("orderNo");
        mActivityId = intent.getStringExtra("activityId");
        mMerchantId = intent.getStringExtra("merchantId");
        mType = intent.getStringExtra("type");
        mPayType = intent.getStringExtra("payType");
        // payType "1" gives the pay-now label on a yellow background. Any other value, null
        // included, gives the submit-order label.
        if ("1".equals(mPayType)) {
            mSubmitTv.setText("立即支付");
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_yellow_back));
        } else {
            mSubmitTv.setText("提交订单");
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_click));
        }

        // The request uses the global token, and its reply reaches showOrder through
        // AssembleOrderCallback.
        mPresenter.loadOrder(AppConstants.token, mActivityId, mType);

    }


    @Override
    public void showOrder(SubmitAssembleOrderDataModel model) {
        mAdapter.setAllLoaded(false);
        // A null model leaves the list, the totals and the bottom bar untouched.
        if (model != null) {
            mBottomLl.setVisibility(View.VISIBLE);
            mOrderModel = model.data;
            // The list is cleared and refilled rather than reassigned, because mAdapter holds a
            // reference to mGoods.
            mGoods.clear();
            mGoods.addAll(mOrderModel.goodsList);
            mAdapter.notifyDataSetChanged();
            // Amounts arrive as strings. An empty or null total leaves whatever text the view
            // already had.
            if (!TextUtils.isEmpty(mOrderModel.totalAmount)) {
                mTotalMoneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(mOrderModel.totalAmount));
            }

            // Group orders show the discount line built from the join count and the discount. For
            // example, joinNum 3 gives "3人拼团立减" followed by the formatted disCountPrice.
            if ("3".equals(mType)) {
                mDiscountLl.setVisibility(View.VISIBLE);
                mDiscountTv.setText(mOrderModel.joinNum + "人拼团立减" + ImageUrlUtils.formatMoney(mOrderModel.disCountPrice));
                mPhoneLl.setVisibility(View.VISIBLE);
                // A known mobile number is shown read-only. An empty one leaves the field
                // editable.
                if (!TextUtils.isEmpty(mOrderModel.mobile)) {
                    mPhoneEt.setText(mOrderModel.mobile);
                    mPhoneEt.setEnabled(false);
                }
            } else {
                mDiscountLl.setVisibility(View.GONE);
                mPhoneLl.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mOrderModel.payAmount)) {
                mMoneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(mOrderModel.payAmount));
            }

        }

    }

    /**
     * Reached through ClickListener from the view binding. The id check passes only the submit
     * button through to submitOrder.
     */
    @OnClick(R.id.tv_submit)
    void click(View v) {
        if (v.getId() == R.id.tv_submit) {
            submitOrder();
        }
    }

    /**
     * Both pay buttons send the same body (with the activity ordered) and differ only in payChannel: 2 for WeChat, 1 for
     * Alipay. isGroup is 1 for type "3", 0 for type "0", and left out for any other type.
     */
    private void submitOrder() {

        // Reads mOrderModel, so it relies on showOrder having stored an order first. The dialog
        // shows payAmount and reports 0 for WeChat or 1 for Alipay; any other value does nothing.
        PayWayDialog.showPayWayPopup(this, mOrderModel.payAmount, new PayWayDialog.PayWayCallback() {
            @Override
            public void onPayWaySelected(View v, int payWay) {
                if (payWay == 0) {
                    onWeChatClick();
                } else if (payWay == 1) {
                    onAliPayClick();
                }
            }

            public void onWeChatClick() {
                // Set before the request goes out, so that showPay knows which pay-order call to
                // make when the submit reply arrives.
                mPendingAction = 0;
                Map<String, Object> map = new HashMap<>();
                Gson gson = new Gson();
                map.put("orderNo", mOrderNo);
                map.put("activityId", mActivityId);
                map.put("payChannel", 2);
                if ("3".equals(mType)) {
                    map.put("isGroup", 1);
                } else if ("0".equals(mType)) {
                    map.put("isGroup", 0);
                }
                // For type "3" this yields orderNo, activityId, payChannel 2 and isGroup 1, with
                // keys in HashMap order.
                String json = gson.toJson(map);
                mPresenter.payOrder(AppConstants.token, json);
            }

            public void onAliPayClick() {
                // Set to 1 before the request so that showPay builds the Alipay pay-order request.
                mPendingAction = 1;
                Map<String, Object> map = new HashMap<>();
                Gson gson = new Gson();
                map.put("orderNo", mOrderNo);
                map.put("activityId", mActivityId);
                map.put("payChannel", 1);
                if ("3".equals(mType)) {
                    map.put("isGroup", 1);
                } else if ("0".equals(mType)) {
                    map.put("isGroup", 0);
                }
                String json = gson.toJson(map);
                mPresenter.payOrder(AppConstants.token, json);
            }
        });
    }

    @Override
    public void showPay(PayModel model) {
        // A null model or empty data makes no pay-order request and posts no event.
        if (model != null) {
            if (!TextUtils.isEmpty(model.data)) {
                // The event carries the order number that was used at submit time, before it is
                // replaced below.
                FlushCartEvent event = new FlushCartEvent();
                event.isFlush = true;
                event.groupNo = mOrderNo;
                EventBus.getDefault().post(event);
                // From here on mOrderNo holds the server's order number, which onEventPay passes
                // to the success screen.
                mOrderNo = model.data;
                // RESULT_OK is set as soon as the order is submitted, before payment finishes.
                setResult(Activity.RESULT_OK);
                Map<String, Object> map = new HashMap<>();
                Gson gson = new Gson();
                // mPendingAction 0 builds a WeChat request with type 4, and 1 builds an Alipay
                // request with type 2. bizType follows mType as in submitOrder's isGroup rule. For
                // example, Alipay with type "0" sends type 2, orderNo and bizType 4.
                if (mPendingAction == 0) {
                    map.put("type", 4);
                    map.put("orderNo", model.data);
                    if ("3".equals(mType)) {
                        map.put("bizType", 8);
                    } else if ("0".equals(mType)) {
                        map.put("bizType", 4);
                    }
                    String json = gson.toJson(map);
                    mPresenter.createWeChatOrder(AppConstants.token, json);
                } else if (1 == mPendingAction) {
                    map.put("type", 2);
                    map.put("orderNo", model.data);
                    if ("3".equals(mType)) {
                        map.put("bizType", 8);
                    } else if ("0".equals(mType)) {
                        map.put("bizType", 4);
                    }
                    String json = gson.toJson(map);
                    mPresenter.createAliPayOrder(AppConstants.token, json);

                }
                // Reset to 0 after each dispatch, the same value onWeChatClick sets.
                mPendingAction = 0;
            }

        }
    }

    @Override
    public void showWeChatPay(WeChatPayDataModel model) {
        // Both the wrapper and its data must be non-null. Otherwise no payment starts and nothing
        // is shown to the user.
        if (model != null) {
            WeChatPayModel data = model.data;
            if (data != null) {
                startWeChatPay(data);
            }
        }
    }

    @Override
    public void showAliPay(AliPayModel model) {
        // model.data is the order string handed to PayTask. It is paid on a new thread, and the
        // result returns through mHandler.
        if (model != null && !TextUtils.isEmpty(model.data)) {
            String payInfo = model.data;
            AliPayRunnable payRunnable = new AliPayRunnable(this, payInfo);
            Thread t = new Thread(payRunnable);
            t.start();
        }
    }

    private void startWeChatPay(WeChatPayModel model) {
        if (model != null) {
            // The API is created and registered before the thread starts, because
            // WeChatPayRunnable reads mWxApi to send the request.
            mWxApi = WXAPIFactory.createWXAPI(this, null);
            mWxApi.registerApp(AppConstants.WX_APP_ID);
            WeChatPayRunnable payRunnable = new WeChatPayRunnable(this, model);
            Thread t = new Thread(payRunnable);
            t.start();
        }
    }

    /**
     * Receives WXPayEvent on the main thread, including the event PayResultHandler posts after
     * Alipay status 9000. An event with isSuccess false does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            // Type "3" goes to AssembleSuccessActivity with activityId and orderNo. Every other
            // type goes to BuySpellSuccessActivity with orderNo, merchantId and type. Both
            // branches finish this screen.
            if ("3".equals(mType)) {
                Intent intent = new Intent(this, AssembleSuccessActivity.class);
                intent.putExtra("activityId", mActivityId);
                intent.putExtra("orderNo", mOrderNo);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, BuySpellSuccessActivity.class);
                intent.putExtra("orderNo", mOrderNo);
                intent.putExtra("merchantId", mMerchantId);
                intent.putExtra("type", mType);
                startActivity(intent);
                finish();
            }

        }
    }

    @Override
    public void onGoodsChanged() {

    }

}
