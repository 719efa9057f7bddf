/*
 * Shows the details of one order, whose number and type come from the launching Intent. initView
 * builds the goods list and asks the presenter for data, and the presenter's showDetails callback
 * fills every section, sets orderDetails and merchantId, and may start a group-buy countdown. The
 * countdown keeps hours, minutes and seconds in fields, tick lowers them by one second, and a
 * java.util.Timer created in initView and cancelled in onDestroy runs a task every second. The
 * click handler reads orderDetails, so it relies on showDetails having run; it opens other
 * screens, offers to dial a phone, or starts payment through the pay-way dialog or the
 * submit-order screen. Payment data arriving in showWeChatPay or showAliPay is handed to runnables
 * on new threads, and a successful WeChat pay event delivered on the main thread opens the success
 * screen and closes this one.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PayWayDialog;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.personalcenter.myorder.applyrefund.ApplyRefundActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.couponcode.CouponCodeActivity;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.SubmitOrderActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.success.BuySpellSuccessActivity;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;
import com.melrilia.cn.view.CenterFlowLayout;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.MyRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OrderDetailsView so the presenter can call showDetails, showWeChatPay and showAliPay
 * back, and passes itself to GoodsAdapter as its refresh listener.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsView, GoodsAdapter.OnRefreshListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_image)
    ImageView mImageIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.ll_merchant)
    LinearLayout mMerchantLl;
    @BindView(R.id.tv_slogan)
    TextView mSloganTv;
    @BindView(R.id.ll_id_code)
    LinearLayout mIdCodeLl;
    @BindView(R.id.tv_id_code)
    TextView mIdCodeTv;
    @BindView(R.id.ll_spell)
    LinearLayout mSpellLl;
    @BindView(R.id.tv_spell_time)
    TextView mSpellTimeTv;
    @BindView(R.id.tv_spell_num)
    TextView mSpellNumTv;
    @BindView(R.id.tv_spell_gender)
    TextView mSpellGenderTv;
    @BindView(R.id.tv_dining_expenses)
    TextView mDiningExpensesTv;
    @BindView(R.id.ll_tips)
    LinearLayout mTipsLl;
    @BindView(R.id.tv_validity_time)
    TextView mValidityTimeTv;
    @BindView(R.id.tv_use_time)
    TextView mUseTimeTv;
    @BindView(R.id.tv_use_area)
    TextView mUseAreaTv;
    @BindView(R.id.tv_use_rules)
    TextView mUseRulesTv;
    @BindView(R.id.ll_order_info)
    LinearLayout mOrderInfoLl;
    @BindView(R.id.tv_number)
    TextView mNumberTv;
    @BindView(R.id.tv_pay_time)
    TextView mPayTimeTv;
    @BindView(R.id.tv_num)
    TextView mNumTv;
    @BindView(R.id.tv_total_money)
    TextView mTotalMoneyTv;
    @BindView(R.id.tv_pay_money)
    TextView mPayMoneyTv;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottomLl;
    @BindView(R.id.recycleview)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_refund_money)
    TextView mRefundMoneyTv;
    @BindView(R.id.tv_refund)
    TextView mRefundTv;
    @BindView(R.id.ll_assemble)
    LinearLayout mAssemblerLl;
    @BindView(R.id.tv_name_1)
    TextView mNameTv1;
    @BindView(R.id.ll_assemble_state)
    LinearLayout mAssembleStateLl;
    @BindView(R.id.tv_assemble_state)
    TextView mAssembleStateTv;
    @BindView(R.id.id_tag_group)
    CenterFlowLayout mTagLayout;
    @BindView(R.id.ll_time)
    LinearLayout mTimeLl;
    @BindView(R.id.tv_hour)
    TextView mHourTv;
    @BindView(R.id.tv_min)
    TextView mMinTv;
    @BindView(R.id.tv_second)
    TextView mSecondTv;
    @BindView(R.id.tv_finish_time)
    TextView mFinishTimeTv;

    /**
     * Backing list shared with goodsAdapter; showDetails clears and refills this same object and
     * then notifies the adapter, so the field must never be replaced by a new list.
     */
    private List<GoodsModel> goodsList = new ArrayList<>() ;

    /**
     * Response body stored by showDetails; click and showPayDialog dereference it directly, so
     * they assume the details have already loaded.
     */
    OrderDetailsModel orderDetails;
    private GoodsAdapter goodsAdapter;
    /**
     * Read from merchantInfo in showDetails and passed on to the shop, submit-order and
     * pay-success screens; it stays null when the response has no merchantInfo.
     */
    private String merchantId ;
    /**
     * Order number from the launching Intent; the refund, coupon-code and pay-success screens
     * receive this value, not the one inside orderInfo.
     */
    private String orderNo ;
    /**
     * Order type from the Intent: "8" swaps the merchant block for the group-buy block in
     * initView, "6" routes payment to the submit-order screen, and the adapter also receives it.
     */
    String type ;

    private final int modeOne = 1 ;
    private final int modeTwo = 2 ;

    // *****************************************************************倒计时
    Timer timer;
    int counter;


    /**
     * 倒计时的时、分、秒
     */
    long hours,minutes,seconds;

    /**
     * 倒计时减一秒
     */
    final void tick()
    {
        // Borrows like a clock: when seconds go below zero they become 59 and a minute is taken,
        // and minutes borrow from hours the same way. From 1:00:00 one tick gives 0:59:59. From
        // 0:00:00 hours would go negative, so all three are held at zero, and every later tick
        // keeps 0:00:00.
        seconds--;
        if(seconds<0)
        {
            minutes--;
            seconds = 59;
            if(minutes<0)
            {
                minutes = 59;
                hours--;
                if (hours < 0){
                    hours = 00;
                    minutes = 00;
                    seconds = 00;
                }
            }
        }
    }

    Handler countdownHandler = new CountdownHandler(this);

    //启动倒计时，每秒执行一次
    private void startCountdown(){

        CountdownTask countdownTask = new CountdownTask(this);
        // Timer.schedule with delay 0 and period 1000 runs the task at once and then about every
        // second on the Timer's own background thread, not the main thread. It needs the timer
        // made in initView, and it throws IllegalStateException if onDestroy has already cancelled
        // that timer.
        timer.schedule(countdownTask, 0, 1000);

    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new PayHandler(this) ;
    /**
     * Created and registered with AppConstants.WX_APP_ID in startWeChatPay, each time a WeChat
     * payment starts.
     */
    IWXAPI wxApi ;

    /**
     * 选择支付方式
     */
    private void showPayDialog(){
        // Gives the dialog the payable amount and a PayCallback bound to this activity; the caller
        // has already checked that payAmount is not empty.
        PayWayDialog.showPayWayPopup(this, orderDetails.orderInfo.payAmount, new PayCallback(this));
    }

    @OnClick({R.id.ll_merchant,R.id.tv_details, R.id.tv_to_pay, R.id.tv_call_phone,R.id.tv_refund,R.id.ll_call_phone,R.id.iv_id_code})
    void click(View view) {
        // A new Intent is made for every click, but only the branches that navigate give it a
        // target.
        Intent intent = new Intent() ;
        switch (view.getId()) {
            case R.id.ll_merchant://店铺详情
                intent.setClass(context, OrderOnlineActivity.class) ;
                // merchantId is still null if showDetails has not yet read merchantInfo.
                intent.putExtra("id",merchantId) ;
                startActivity(intent);
                break;
            case R.id.tv_details://拼团详情
                // The group details screen is keyed by groupNo, so without group info or a group
                // number only a toast is shown.
                if (orderDetails.groupOrderInfo != null && !TextUtils.isEmpty(orderDetails.groupOrderInfo.groupNo)) {
                    intent.setClass(this, SpellDetailsActivity.class);
                    intent.putExtra("id", orderDetails.groupOrderInfo.groupNo);
                    startActivity(intent);
                }else {
                    ToastUtils.show(this,"未查询到订单号");
                }
                break;
            case R.id.tv_to_pay:
                // Paying needs orderInfo with both an amount and an order number. For type "6" it
                // also needs a group number; when that is missing, this branch opens nothing and
                // shows no message.
                if (orderDetails.orderInfo != null && !TextUtils.isEmpty(orderDetails.orderInfo.payAmount) && !TextUtils.isEmpty(orderDetails.orderInfo.orderNo)){
                    if ("6".equals(type)){
                        if (orderDetails.groupOrderInfo != null && !TextUtils.isEmpty(orderDetails.groupOrderInfo.groupNo)){
                            intent.setClass(this, SubmitOrderActivity.class) ;
                            // The group number is sent under the "orderNo" key, together with
                            // payType "1", to the submit-order screen.
                            intent.putExtra("orderNo", orderDetails.groupOrderInfo.groupNo) ;
                            intent.putExtra("merchantId", merchantId) ;
                            intent.putExtra("type","6") ;
                            intent.putExtra("payType","1") ;
                            startActivity(intent);
                        }
                    }else {
                        showPayDialog();
                    }
                }else {
                    // The missing-amount message takes precedence; the missing-order-number
                    // message shows only when an amount exists.
                    if (orderDetails.orderInfo == null || TextUtils.isEmpty(orderDetails.orderInfo.payAmount)){
                        ToastUtils.show(this,"暂无可付金额");
                    }else if (TextUtils.isEmpty(orderDetails.orderInfo.orderNo)){
                        ToastUtils.show(this,"未查询到订单号");
                    }
                }
                break;
            case R.id.tv_call_phone:
                // Dialling is offered only when the merchant has a non-empty telephone; otherwise
                // a toast reports that no contact was found.
                if (orderDetails.merchantInfo != null && !TextUtils.isEmpty(orderDetails.merchantInfo.telephone)) {
                    callPhone(orderDetails.merchantInfo.telephone);
                }else {
                    ToastUtils.show(this,"未查询到商家的联系方式");
                }
                break;
            case R.id.tv_refund://退款
                intent.setClass(context,ApplyRefundActivity.class) ;
                intent.putExtra("orderNo",orderNo) ;
                startActivity(intent);
                break;
            case R.id.ll_call_phone://拨打客服电话
                // The customer-service number comes from a string resource, so it needs no null
                // check.
                callPhone(getResources().getString(R.string.customer_service_phone)) ;
                break ;
            case R.id.iv_id_code:
                intent.setClass(context,CouponCodeActivity.class) ;
                intent.putExtra("orderNo",orderNo) ;
                startActivity(intent);
                break ;
        }
    }

    //----------------------------------------------------------------- EventBus 微信支付成功 ----------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        // Only successful payments act. The success screen gets orderNo and merchantId, and finish
        // removes this screen from the back stack.
        if (event.isSuccess){
            Intent intent = new Intent(this,BuySpellSuccessActivity.class) ;
            intent.putExtra("orderNo",orderNo) ;
            intent.putExtra("merchantId",merchantId) ;
            startActivity(intent);
            finish() ;
        }
    }

    @Override
    protected int getLayoutId() {
        // Colours the status bar before returning the layout id, so the colour is set whenever the
        // base class asks for the layout.
        BaseActivity.setStatusBarColor(this, R.color.background_color);
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        // Created before loadDetails so that showDetails finds a timer when it schedules the
        // countdown.
        timer = new Timer();

        Intent intent = getIntent() ;
        orderNo = intent.getStringExtra("orderNo") ;
        type = intent.getStringExtra("type") ;

        // The request uses the stored token and the Intent's order number; its result comes back
        // through showDetails.
        presenter.loadDetails(AppConstants.token,orderNo);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(getResources(),0), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView,false));
        // The adapter holds the shared goodsList, so rows appear only after showDetails fills that
        // list and notifies the adapter.
        goodsAdapter = new GoodsAdapter(this, goodsList,this,type);
        mRecyclerView.setAdapter(goodsAdapter);

        // Type "8" shows the group-buy block instead of the merchant block; every other type,
        // including null, shows the merchant block.
        if ("8".equals(type)){
            mAssemblerLl.setVisibility(View.VISIBLE);
            mMerchantLl.setVisibility(View.GONE);
        }else {
            mAssemblerLl.setVisibility(View.GONE);
            mMerchantLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(final String phone) {
        // Asks for confirmation before dialling; the negative button has no listener, so it only
        // closes the dialog.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle("是否拨打电话") ;
        builder.setMessage(phone);
        builder.setPositiveButton("拨打", new CallPhoneListener(this, phone));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown task from running after the screen is gone; the null
        // check covers destruction before initView has created the timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Pads a value to two digits: 5 becomes "05", while 10 and 59 stay as they are. Larger values
     * such as 305 hours are returned whole.
     */
    String formatTime(long x) {
        if (x >= 10) {
            return x + "";
        }else{
            return "0" + x;
        }
    }

    @Override
    public void showDetails(OrderDetailsDataModel data) {
        // A null response or body is ignored, and the screen keeps whatever it showed before.
        if (data != null && data.data != null){
            orderDetails = data.data ;
            // Statuses "2" and "4" hide the state block but leave the countdown and refund views
            // with their previous visibility.
            if ("0".equals(orderDetails.groupStatus)){//0-正在拼团,1-拼团取消,2-拼团成功,3-拼团失败,4-正在结束
                mAssembleStateTv.setText("正在拼团");
                mAssembleStateLl.setVisibility(View.VISIBLE);//拼团信息
                mTimeLl.setVisibility(View.VISIBLE);//拼团倒计时
                mRefundMoneyTv.setVisibility(View.GONE);//退款金额
            }else if ("1".equals(orderDetails.groupStatus)){
                mAssembleStateTv.setText("拼团取消");
                mAssembleStateLl.setVisibility(View.VISIBLE);//拼团信息
                mTimeLl.setVisibility(View.GONE);//拼团倒计时
                mRefundMoneyTv.setVisibility(View.VISIBLE);//退款金额
            }else if ("2".equals(orderDetails.groupStatus)){
                mAssembleStateTv.setText("拼团成功");
                mAssembleStateLl.setVisibility(View.GONE);//拼团信息
            }else if ("3".equals(orderDetails.groupStatus)){
                mAssembleStateTv.setText("拼团失败");
                mAssembleStateLl.setVisibility(View.VISIBLE);//拼团信息
                mTimeLl.setVisibility(View.GONE);//拼团倒计时
                mRefundMoneyTv.setVisibility(View.VISIBLE);//退款金额
            }else if ("4".equals(orderDetails.groupStatus)){
                mAssembleStateTv.setText("正在结束");
                mAssembleStateLl.setVisibility(View.GONE);//拼团信息
            }

            if (orderDetails.groupBuyOrderInfo != null){
                addMemberViews(mTagLayout);//成员头像

                if (!TextUtils.isEmpty(orderDetails.groupBuyOrderInfo.endTime)){
                    // getTimeDifference returns the time left before endTime as text in day, hour,
                    // minute and second units, and the lines below read it by splitting on those
                    // unit characters.
                    String time =  DensityUtil.getTimeDifference( DensityUtil.parseDate(orderDetails.groupBuyOrderInfo.endTime),new Date());
                    // For "12天17小时17分钟30秒", this line adds 12*24=288 hours, the next adds 17 for
                    // 305 hours, and then 17 minutes and 30 seconds are added. The += relies on
                    // the fields starting at their default zero.
                    if (time.contains("天")){//12天17小时17分钟30秒
                        hours += (24 * Integer.parseInt(time.split("天")[0]));
                    }
                    String hourSub = time.split("天")[1].split("小时")[0];
                    hours += Integer.parseInt(time.split("天")[1].split("小时")[0]);
                    String minSub = time.split("小时")[1].split("分钟")[0];
                    minutes += Integer.parseInt(time.split("小时")[1].split("分钟")[0]);
                    seconds += Integer.parseInt(time.split("分钟")[1].split("秒")[0]);
                    // The countdown starts only after all three fields are set, because the first
                    // task runs immediately.
                    startCountdown();
                }
            }

            if (orderDetails.merchantInfo != null){//商家信息
                // Stored here so the shop click and the payment intents can pass it on.
                merchantId = orderDetails.merchantInfo.merchantId ;
                if (!TextUtils.isEmpty(orderDetails.merchantInfo.merchantPic)){
                    // Glide loads the merchant picture with the default square image as
                    // placeholder and on error, and delivers it to an ImageDrawableTarget bound to
                    // this activity.
                    DrawableTypeRequest<String> consultation = com.bumptech.glide.Glide.with(context).load(ImageUrlUtils.getImageUrl(orderDetails.merchantInfo.merchantPic));
                    consultation.placeholder( R.mipmap.default_square);
                    consultation.error( R.mipmap.default_square);
                    consultation.into(new ImageDrawableTarget(this));
                }
                if (!TextUtils.isEmpty(orderDetails.merchantInfo.merchantName)){
                    mNameTv.setText(orderDetails.merchantInfo.merchantName);
                    // The name goes into both the merchant block and the group-buy block, so
                    // whichever one initView made visible shows it.
                    mNameTv1.setText(orderDetails.merchantInfo.merchantName);
                }
                if (!TextUtils.isEmpty(orderDetails.merchantInfo.address)){
                    mAddressTv.setText(orderDetails.merchantInfo.address);
                }
            }

            // The goods list is replaced only when the response has goods; an empty or missing
            // list leaves any earlier rows on screen.
            if (data.data.goodInfoList != null && data.data.goodInfoList.size() > 0){//商品信息
                goodsList.clear() ;
                goodsList.addAll(orderDetails.goodInfoList) ;
                goodsAdapter.notifyDataSetChanged();
            }

            if (orderDetails.couponInfo != null){
                // The coupon-code row shows only when couponInfo exists; its code image opens
                // CouponCodeActivity through the click handler.
                mIdCodeLl.setVisibility(View.VISIBLE);
                mIdCodeTv.setText(orderDetails.couponInfo.code);
            }else {
                mIdCodeLl.setVisibility(View.GONE);
            }

            if (orderDetails.groupOrderInfo != null){
                mSpellLl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orderDetails.groupOrderInfo.arrivalTime)){
                    mSpellTimeTv.setText("就餐时间：" + orderDetails.groupOrderInfo.arrivalTime);
                }
                // A joinNum of 0 leaves the layout's own text in place.
                if (orderDetails.groupOrderInfo.joinNum != 0){
                    mSpellNumTv.setText(orderDetails.groupOrderInfo.joinNum + "");
                }
                // Gender "1" shows male and "2" shows female; any other value, including null,
                // shows no limit.
                if ("1".equals(orderDetails.groupOrderInfo.joinGender)){
                    mSpellGenderTv.setText("男性");
                }else if ("2".equals(orderDetails.groupOrderInfo.joinGender)){
                    mSpellGenderTv.setText("女性");
                }else {
                    mSpellGenderTv.setText("不限");
                }
                // Group types "0" to "3" map to host pays, AA split, ladies free and men free; any
                // other value leaves the text unchanged.
                if ("0".equals(orderDetails.groupOrderInfo.groupType)){
                    mDiningExpensesTv.setText("发起人请客");
                }else if ("1".equals(orderDetails.groupOrderInfo.groupType)){
                    mDiningExpensesTv.setText("AA制");
                }else if ("2".equals(orderDetails.groupOrderInfo.groupType)){
                    mDiningExpensesTv.setText("女士免单");
                }else if ("3".equals(orderDetails.groupOrderInfo.groupType)){
                    mDiningExpensesTv.setText("男士免单");
                }
            }else {
                mSpellLl.setVisibility(View.GONE);
            }

            if (orderDetails.groupOrderInfo != null && !TextUtils.isEmpty(orderDetails.groupOrderInfo.slogan)){
                mSloganTv.setText("口号：" +orderDetails.groupOrderInfo.slogan);
            }

            //tips
            if (orderDetails.tipInfo != null && (!TextUtils.isEmpty(orderDetails.tipInfo.validityTime) || !TextUtils.isEmpty(orderDetails.tipInfo.useTime)
                    || !TextUtils.isEmpty(orderDetails.tipInfo.useArea) || !TextUtils.isEmpty(orderDetails.tipInfo.useRule))){
                // The block appears when at least one of the four tip fields is set, and each line
                // then shows or hides on its own.
                mTipsLl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orderDetails.tipInfo.validityTime)){
                    mValidityTimeTv.setText("有效期：" +orderDetails.tipInfo.validityTime);
                    mValidityTimeTv.setVisibility(View.VISIBLE);
                }else {
                    mValidityTimeTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderDetails.tipInfo.useTime)){//useTime
                    mUseTimeTv.setText("使用时间：" +orderDetails.tipInfo.useTime);
                    mUseTimeTv.setVisibility(View.VISIBLE);
                }else {
                    mUseTimeTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderDetails.tipInfo.useArea)){
                    mUseAreaTv.setText("适用范围：" +orderDetails.tipInfo.useArea);
                    mUseAreaTv.setVisibility(View.VISIBLE);
                }else {
                    mUseAreaTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderDetails.tipInfo.useRule)){
                    mUseRulesTv.setText("使用规则：" +orderDetails.tipInfo.useRule);
                    mUseRulesTv.setVisibility(View.VISIBLE);
                }else {
                    mUseRulesTv.setVisibility(View.GONE);
                }
            }else {
                mTipsLl.setVisibility(View.GONE);
            }
            //orderInfo
            if (orderDetails.orderInfo != null){
                // Inside the order block, each row shows only when its field is non-empty, so a
                // partial orderInfo yields a shorter list.
                mOrderInfoLl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(orderDetails.orderInfo.orderNo)){
                    mNumberTv.setText("订单号：" +orderDetails.orderInfo.orderNo);
                    mNumberTv.setVisibility(View.VISIBLE);
                }else {
                    mNumberTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderDetails.orderInfo.finishTime)){//finishTime
                    mFinishTimeTv.setText("消费时间：" +orderDetails.orderInfo.finishTime);
                    mFinishTimeTv.setVisibility(View.VISIBLE);
                }else {
                    mFinishTimeTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderDetails.orderInfo.payTime)){
                    mPayTimeTv.setText("付款时间：" +orderDetails.orderInfo.payTime);
                    mPayTimeTv.setVisibility(View.VISIBLE);
                }else {
                    mPayTimeTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderDetails.orderInfo.num)){
                    mNumTv.setText("数量：" +orderDetails.orderInfo.num);
                    mNumTv.setVisibility(View.VISIBLE);
                }else {
                    mNumTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderDetails.orderInfo.totalAmount)){
                    mTotalMoneyTv.setText("总价：" +getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(orderDetails.orderInfo.totalAmount));
                    mTotalMoneyTv.setVisibility(View.VISIBLE);
                }else {
                    mTotalMoneyTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(orderDetails.orderInfo.payAmount)){
                    mPayMoneyTv.setText("实付款：" +getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(orderDetails.orderInfo.payAmount));
                    // The payable amount also fills the bottom pay bar's price. Amounts go through
                    // ImageUrlUtils.formatMoney and get the currency-symbol resource as a prefix.
                    mMoneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatMoney(orderDetails.orderInfo.payAmount));
                    mPayMoneyTv.setVisibility(View.VISIBLE);
                }else {
                    mPayMoneyTv.setVisibility(View.GONE);
                }
            }else {
                mOrderInfoLl.setVisibility(View.GONE);
            }

            // Status "0" shows the bottom pay bar and always hides the refund button.
            if ("0".equals(orderDetails.orderStatus)){//订单状态(0:待支付)
                mBottomLl.setVisibility(View.VISIBLE);
                mRefundTv.setVisibility(View.GONE);
            }else {
                mBottomLl.setVisibility(View.GONE);
                // Refund is offered only for status "1" with orderType "0" or "3"; every other
                // combination hides it.
                if ("1".equals(orderDetails.orderStatus) && ("0".equals(orderDetails.orderType) || "3".equals(orderDetails.orderType))){//退款
                    mRefundTv.setVisibility(View.VISIBLE);
                }else {
                    mRefundTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Needs orderDetails.groupBuyOrderInfo to be non-null, which showDetails checks before
     * calling. It appends one avatar view per member to the flow layout and does not remove
     * earlier children.
     */
    private void addMemberViews(CenterFlowLayout mTagLayout) {
        if ( orderDetails.groupBuyOrderInfo.memberInfoList != null && orderDetails.groupBuyOrderInfo.memberInfoList.size() > 0) {
            for (MemberInfo memberInfo : orderDetails.groupBuyOrderInfo.memberInfoList){
                // Inflating with a null parent returns the bare item view, so its root's XML
                // layout parameters are not applied, and the flow layout supplies defaults when
                // the view is added.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_order_details_assemble_member, null, false);
                CircleImageView ivHead = (CircleImageView) view.findViewById(R.id.iv_head);
                // Each avatar loads through Glide with the default head image as placeholder and
                // on error, into a CircleImageTarget that wraps this row's image view.
                DrawableTypeRequest<String> consultation = com.bumptech.glide.Glide.with(context).load(ImageUrlUtils.getImageUrl(memberInfo.headerPic));
                consultation.placeholder( R.mipmap.head_mail);
                consultation.error( R.mipmap.head_mail);
                consultation.into(new CircleImageTarget(this,ivHead));

                TextView tvManager = (TextView) view.findViewById(R.id.tv_manager);
                // An isFirst value of "0" marks the member who shows the manager tag; all other
                // members hide it.
                if ("0".equals(memberInfo.isFirst)){
                    tvManager.setVisibility(View.VISIBLE);
                }else {
                    tvManager.setVisibility(View.GONE);
                }
                // Each row gets its own listener bound to that member's info.
                view.setOnClickListener(new MemberClickListener(this, memberInfo));
                mTagLayout.addView(view);
            }
            mTagLayout.setChildSpacing((DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(getResources(), 20)*2 - DensityUtil.dp2px(getResources(), 50) * (orderDetails.groupBuyOrderInfo.memberInfoList.size() + 2)) / orderDetails.groupBuyOrderInfo.memberInfoList.size());
            // This fixed 10dp value is set last, so it is the spacing the children end up with.
            mTagLayout.setChildSpacing(DensityUtil.dp2px(getResources(), 10));
        }
    }

    @Override
    public void showWeChatPay(WeChatPayDataModel data) {
        // A null response or body starts no payment.
        if (data != null && data.data != null){
            startWeChatPay(data.data);
        }
    }

    @Override
    public void showAliPay(AliPayModel zfb) {
        if (zfb != null && !TextUtils.isEmpty(zfb.data)){
            final String orderInfo = zfb.data ;
            // The order string from the response goes to PayRunnable on a new thread, so
            // showAliPay returns at once and the runnable's work runs off the main thread.
            Runnable payRunnable = new PayRunnable(this,orderInfo);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }


    private void startWeChatPay(WeChatPayModel data){
        if (data != null) {
            // A new API object is created and registered with the app id for every payment, before
            // the runnable starts.
            wxApi = WXAPIFactory.createWXAPI(this, null);
            wxApi.registerApp(AppConstants.WX_APP_ID);
            // The payment fields go to WeChatPayRunnable on its own thread; success is reported
            // back through the WXPayEvent handled in onEventPay.
            Runnable payRunnable = new WeChatPayRunnable(this,data);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }
}
