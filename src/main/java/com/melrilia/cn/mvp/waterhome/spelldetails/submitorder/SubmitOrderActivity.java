/*
 * Shows a group order before payment and runs its payment. initView reads ids from the intent and
 * asks the presenter for the order; showSubmitOrder stores the reply in orderModel and fills the
 * goods list and summary rows. Tapping submit opens either an account popup or the pay-way dialog.
 * showPay then requests a WeChat or Alipay payload for the order number in model.data, depending
 * on payMethod. A successful WXPayEvent opens the success screen. orderModel, orderNo and
 * payMethod are shared across these steps.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PayWayDialog;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.FlushCartEvent;
import com.melrilia.cn.mvp.event.SpellKickOutEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.main.service.MainReportService;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.success.BuySpellSuccessActivity;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.RescueVerifyAdapter;
import com.melrilia.cn.view.CenterFlowLayout;
import com.melrilia.cn.view.CircleImageView;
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

public class SubmitOrderActivity extends BaseActivity<SubmitOrderPresenter> implements SubmitOrderView, GoodsAdapter.OnGoodsChangedListener, RescueVerifyAdapter.OnApproveClickListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.ll_discount)
    LinearLayout mDiscountLl;
    @BindView(R.id.tv_discount)
    TextView mDiscountTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.ll_time)
    LinearLayout mTimeLl;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.ll_type)
    LinearLayout mTypeLl;
    @BindView(R.id.tv_type_null)
    TextView mTypeNullTv;
    @BindView(R.id.id_tag_group)
    CenterFlowLayout mTagLayout;
    @BindView(R.id.tv_number)
    TextView mNumberTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottomLl;
    @BindView(R.id.tv_submit)
    TextView mSubmitTv;
    @BindView(R.id.tv_total_money)
    TextView mTotalMoneyTv;

    private GoodsAdapter orderAdapter;

    private List<GoodsModel> goodsList = new ArrayList<>();

    /**
     * Set by showSubmitOrder; click, submitOrder and showPay read it, so they depend on the order
     * having loaded.
     */
    SubmitOrderModel orderModel;

    /**
     * Starts as the intent's orderNo, and showPay may replace it with model.data. The success
     * screen and the kick-out check use whatever value it holds at that point.
     */
    String orderNo;
    String merchantId;
    /**
     * The payment route showPay reads: 0 leads to a WeChat request, and a value equal to modeOne
     * leads to an Alipay request.
     */
    int payMethod;
    String orderType;

    /**
     * An intent extra used only to pick the submit button's label and background.
     */
    private String payType;

    IWXAPI wxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    protected SubmitOrderPresenter createPresenter() {
        return new SubmitOrderPresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(super.mContext, 1, DensityUtil.dp2px(getResources(), 0.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(super.mContext, mRecyclerView, false));
        // goodsList is the same list the adapter draws, so showSubmitOrder refreshes the rows by
        // editing it in place.
        orderAdapter = new GoodsAdapter(this, goodsList, this);
        mRecyclerView.setAdapter(orderAdapter);

        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        merchantId = intent.getStringExtra("merchantId");
        orderType = intent.getStringExtra("type");
        payType = intent.getStringExtra("payType");

        // "1" gives the immediate-payment label on a yellow background; any other value, null
        // included, gives the submit-order label.
        if ("1".equals(payType)) {
            mSubmitTv.setText("立即支付");
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_yellow_back));
        } else {
            mSubmitTv.setText("提交订单");
            mSubmitTv.setBackground(getResources().getDrawable(R.drawable.button_click));
        }

        // Requested last, once the adapter exists and orderNo and merchantId have been read, so
        // the reply has a list to fill.
        super.mPresenter.submitOrder(AppConstants.token, orderNo, merchantId);
    }

    @Override
    public void onGoodsChanged() {
        // GoodsAdapter calls this when its goods change; it only shows the no-more footer.
        orderAdapter.showNoMoreFooter();
    }

    /**
     * 提交拼单
     */
    final void submitOrder() {
        // The dialog gets the per-person amount avgPrice, not totalPrice, and reports the chosen
        // method to PayCallback.
        PayWayDialog.showPayWayPopup(this, orderModel.avgPrice, new PayCallback(this));
    }


    @OnClick({R.id.tv_submit})
    void click(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Order type "2" with isFirst "0" goes through the account popup first; every other
            // combination goes straight to the pay-way dialog.
            if ("2".equals(orderModel.orderType) && "0".equals(orderModel.isFirst)) {
                showAccountPopup();
            } else {
                submitOrder();
            }
        }
    }

    private void showAccountPopup() {
        View contentView = LayoutInflater.from(super.mContext).inflate(R.layout.layout_popup_account, null);
        // Full-screen and focusable, so it takes key and touch input from the activity while it is
        // shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        // An empty BitmapDrawable background is what lets outside touches and Back dismiss a
        // PopupWindow on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);

        // ActivityTouchListener sees touch events before the popup handles them.
        popupWindow.setTouchInterceptor(new ActivityTouchListener(this));

        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        TextView noText = (TextView) contentView.findViewById(R.id.tv_cancel);
        noText.setOnClickListener(new DismissPopupListener(this, popupWindow));

        TextView yesText = (TextView) contentView.findViewById(R.id.tv_sure);
        yesText.setOnClickListener(new PopupConfirmListener(this, popupWindow));
    }

    @Override
    public void showSubmitOrder(SubmitOrderDataModel orderDataModel) {
        orderAdapter.setAllLoaded(false);

        // A null reply leaves the screen as it was.
        if (orderDataModel != null) {
            mBottomLl.setVisibility(View.VISIBLE);
            orderModel = orderDataModel.data;
            goodsList.clear();
            // goodInfo must not be null, because addAll throws on null.
            goodsList.addAll(orderModel.goodInfo);
            orderAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(orderModel.totalPrice))
                mTotalMoneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatNumber(orderModel.totalPrice));

            // isPercent "0" shows the discount row. activityType "0" words the discount as a rate
            // ending in 折, and "1" words it as an amount ending in 元. Any other type leaves the
            // row showing the text it already had.
            if ("0".equals(orderModel.isPercent)) {
                mDiscountLl.setVisibility(View.VISIBLE);

                if ("0".equals(orderModel.activityType)) {
                    mDiscountTv.setText(orderModel.memberTitle + "专享" + ImageUrlUtils.formatNumber(orderModel.disCountPercent) + "折");
                } else if ("1".equals(orderModel.activityType)) {
                    mDiscountTv.setText(orderModel.memberTitle + "立减" + ImageUrlUtils.formatNumber(orderModel.disCountPercent) + "元");
                }

            } else {
                mDiscountLl.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(orderModel.time)) {
                mTimeTv.setText(orderModel.time);
                mTimeLl.setVisibility(View.VISIBLE);
            } else {
                mTimeLl.setVisibility(View.GONE);
            }

            // groupOrderType codes "0" to "3" each map to a fixed label; any other value hides the
            // whole type row.
            if ("0".equals(orderModel.groupOrderType)) {
                mTypeTv.setText("发起人请客");
            } else if ("1".equals(orderModel.groupOrderType)) {
                mTypeTv.setText("AA制");
            } else if ("2".equals(orderModel.groupOrderType)) {
                mTypeTv.setText("女士免单");
            } else if ("3".equals(orderModel.groupOrderType)) {
                mTypeTv.setText("男生免单");
            } else {
                mTypeLl.setVisibility(View.GONE);
            }

            // If there is at least one header picture, the avatars go into the flow layout and the
            // empty hint is hidden; otherwise the hint is shown.
            if (orderModel.headerPics != null && orderModel.headerPics.size() > 0) {
                addHeaderPics(mTagLayout);
                mTypeNullTv.setVisibility(View.GONE);
            } else {
                mTypeNullTv.setVisibility(View.VISIBLE);
            }

            // A non-empty num puts the head count into the label, so "3" gives 3人拼单，需支付金额;
            // otherwise 实付金额 is shown.
            if (!TextUtils.isEmpty(orderModel.num)){
                mNumberTv.setText(orderModel.num + "人拼单，需支付金额");
            }else {
                mNumberTv.setText("实付金额");
            }

            if (!TextUtils.isEmpty(orderModel.disCountPrice))
                mMoneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatNumber(orderModel.avgPrice));

        }

    }

    /**
     * Adds one avatar view to the given flow layout for each URL in orderModel.headerPics.
     */
    private void addHeaderPics(CenterFlowLayout mTagLayout) {
        if (orderModel.headerPics != null && orderModel.headerPics.size() > 0) {
            for (String pics : orderModel.headerPics) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_submit_order_img, null, false);

                CircleImageView image = (CircleImageView) view.findViewById(R.id.iv_head);
                // Each URL goes through ImageUrlUtils.getImageUrl. The head_mail mipmap shows
                // while the image loads and if loading fails, and CircleImageTarget receives the
                // loaded image.
                DrawableTypeRequest<String> browse_url = Glide.with(super.mContext).load(ImageUrlUtils.getImageUrl(pics));
                browse_url.placeholder(R.mipmap.head_mail);
                browse_url.error(R.mipmap.head_mail);
                browse_url.into(new CircleImageTarget(this, image));

                mTagLayout.addView(view);
            }


            mTagLayout.setChildSpacing((DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(getResources(), 20.0F) * 2 - DensityUtil.dp2px(getResources(), 50.0F) * (orderModel.headerPics.size() + 2)) / orderModel.headerPics.size());

            mTagLayout.setChildSpacing(DensityUtil.dp2px(getResources(), 10.0F));
        }
    }

    /**
     * 支付业务常量
     */
    private final int modeOne;
    private final int modeTwo;

    {
        // The instance initializer runs on every construction and sets modeOne to 1, the payMethod
        // value showPay sends to Alipay, and modeTwo to 2.
        modeOne = 1;
        modeTwo = 2;
    }
    /**
     * 微信支付
     */
    @Override
    public void showWeChatPay(WeChatPayDataModel weChatPayDataModel) {
        if (weChatPayDataModel != null && weChatPayDataModel.data != null) {
            startWeChatPay(weChatPayDataModel.data);
        }
    }

    /**
     * 支付宝支付
     */
    @Override
    public void showAliPay(AliPayModel aliPay) {
        // aliPay.data is the order string for the payment, and AliPayRunnable runs it on a new
        // thread so the main thread is free meanwhile.
        if (aliPay != null && aliPay.data != null && !TextUtils.isEmpty(aliPay.data)) {
            final String orderInfo = aliPay.data;// 订单信息
            AliPayRunnable runnable = new AliPayRunnable(this, orderInfo);

            Thread payThread = new Thread(runnable);
            payThread.start();
        }
    }

    @Override
    public void showPay(PayModel model) {

        // model.data carries the order number to pay for; an empty value skips the whole payment
        // step.
        if (model != null && !TextUtils.isEmpty(model.data)) {
            // The cart-refresh event is posted with orderNo before it is replaced below, so
            // subscribers get the original group number.
            FlushCartEvent event = new FlushCartEvent();
            event.isFlush = true;
            event.groupNo = orderNo;
            EventBus.getDefault().post(event);

            // orderNo takes model.data when the intent type is "6" or the loaded order type is not
            // "2". For example, intent type "1" with order type "2" keeps the original number.
            if ("6".equals(orderType)) {
                orderNo = model.data;
            }

            if (!"2".equals(orderModel.orderType)) {
                orderNo = model.data;
            }
            // -1 is Activity.RESULT_OK, returned to the caller when this screen finishes.
            setResult(-1);
            Map<String, Object> params = new HashMap<String, Object>();
            Gson gson = new Gson();
            // Both branches send JSON with type, orderNo and bizType. Type 4 goes to WeChat when
            // payMethod is 0, and type 2 goes to Alipay when it equals modeOne; any other value
            // sends no request.
            if (payMethod == 0) {
                params.put("type", 4);
                params.put("orderNo", model.data);
                params.put("bizType", orderType);
                String chars = gson.toJson(params);

                super.mPresenter.requestWeChatPay(AppConstants.token, chars);
            } else if (modeOne == payMethod) {
                params.put("type", 2);
                params.put("orderNo", model.data);
                params.put("bizType", orderType);
                String chars = gson.toJson(params);
                super.mPresenter.requestAliPay(AppConstants.token, chars);
            }
            // Reset so that a later showPay takes the WeChat branch unless payMethod is set again.
            payMethod = 0;

        }
    }


    /**
     * 微信支付
     */
    private void startWeChatPay(final WeChatPayModel wxpayPotection) {
        if (wxpayPotection != null) {
            // On each payment a new IWXAPI is created and registered with the app id before
            // WeChatPayRunnable starts on its own thread.
            wxApi = WXAPIFactory.createWXAPI(this, null);
            wxApi.registerApp(AppConstants.WX_APP_ID);
            WeChatPayRunnable runnable = new WeChatPayRunnable(this, wxpayPotection);

            Thread payThread = new Thread(runnable);
            payThread.start();
        }
    }

    /**
     * Runs on the main thread. Only a successful result opens the success screen, which gets the
     * orderNo as showPay may have replaced it, and then this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            Intent intent = new Intent(this, BuySpellSuccessActivity.class);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("merchantId", merchantId);
            intent.putExtra("type", orderType);
            startActivity(intent);
            this.finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellKickOut(SpellKickOutEvent event) {
        // Acts only when the kick-out names this screen's orderNo. The toast appears only if this
        // activity is on top, but the return to the details screen happens either way.
        if (event.isKickOut && orderNo.equals(event.groupNo)) {
            boolean isRunningForeground = MainReportService.isActivityOnTop(getApplicationContext(),
                    SubmitOrderActivity.class.getName());
            if (isRunningForeground) {
                //应用程序位于前台
                ToastUtils.show(this, "您已被发起人踢出了当前拼单");
            }
            Intent intent = new Intent(this, SpellDetailsActivity.class);
            intent.putExtra("id", orderNo);
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    public void onApproveClick(View view, int position) {
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new PayResultHandler(this);

}
