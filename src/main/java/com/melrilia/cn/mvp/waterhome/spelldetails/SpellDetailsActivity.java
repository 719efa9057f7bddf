/*
 * Shows one group order's details: the merchant, its time and cost terms, the member list, a feed
 * of recent activity, and the join, leave, chat, invite and settle actions. initView reads the
 * order id and merchant id from the Intent, and onStart calls refreshData, which asks the
 * presenter to load members and, when logged in, the activity feed. The presenter answers through
 * the SpellDetailsView callbacks, which fill the shared fields spellDetails, remainNum and
 * hasGoodsToSettle that the click handlers and the rendering code both read. EventBus events for
 * the same order trigger the same refresh, and an RxJava timer that runs between onStart and
 * onStop scrolls the feed.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.bumptech.glide.Glide;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.FlushCartEvent;
import com.melrilia.cn.mvp.event.SpellDynamicEvent;
import com.melrilia.cn.mvp.event.SpellKickOutEvent;
import com.melrilia.cn.mvp.event.UpdateOrderListEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.select.InvitationFriendSelectActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.submitorder.SubmitOrderActivity;
import com.melrilia.cn.mvp.waterhome.todaydeal.GoodsModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.ronglianIM.ImLoginHelper;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.autorecyclerview.AutoScrollRecyclerView;
import com.melrilia.cn.view.headerrecycleview.MyRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;
import com.yuntongxun.ecsdk.ECDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼单详情
 */
public class SpellDetailsActivity extends BaseActivity<SpellDetailsPresenter> implements SpellDetailsView{
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_cover)
    ImageView mCoverIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_distance)
    TextView mDistanceTv;
    @BindView(R.id.tv_end_time)
    TextView mEndTimeTv;
    @BindView(R.id.tv_arrival_time)
    TextView mArrivalTimeTv;
    @BindView(R.id.tv_slogan)
    TextView mSloganTv;
    @BindView(R.id.tv_number)
    TextView mNumberTv;
    @BindView(R.id.tv_gender)
    TextView mGenderTv;
    @BindView(R.id.tv_remain_num)
    TextView mRemainNumTv;
    @BindView(R.id.tv_dining_expenses)
    TextView mDiningExpensesTv;
    @BindView(R.id.tv_avg)
    TextView mAvgTv;
    @BindView(R.id.tv_total_money)
    TextView mTotalMoneyTv;
    @BindView(R.id.tv_account)
    TextView mAccountTv;
    @BindView(R.id.rl_chat)
    RelativeLayout mChatRl;
    @BindView(R.id.rl_bottom)
    RelativeLayout mBottomRl;
    @BindView(R.id.ll_tips)
    LinearLayout mTipsLl;
    @BindView(R.id.ll_account)
    LinearLayout mAccountLl;
    @BindView(R.id.recycleview)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.rl_spell_dynamic)
    AutoScrollRecyclerView mSpellDynamicRv;
    /**
     * Smooth scroller kept for the activity feed; it is created in initView.
     */
    LinearSmoothScroller dynamicHelper;
    private SpellFriendAdapter friendAdapter;
    private SpellDynamicAdapter dynamicAdapter;
    @BindView(R.id.tv_error)
    TextView mErrorTv;
    @BindView(R.id.tv_exit)
    TextView mExitTv;
    @BindView(R.id.tv_arrival_time_title)
    TextView mArrivalTimeTitleTv;
    @BindView(R.id.tv_end_time_title)
    TextView mEndTimeTitleTv;
    @BindView(R.id.tv_number_title)
    TextView mNumberTitleTv;
    @BindView(R.id.tv_avg_title)
    TextView mAvgTitleTv;
    @BindView(R.id.ll_number)
    LinearLayout mNumberLl;
    @BindView(R.id.tv_open)
    TextView mOpenTv;
    @BindView(R.id.tv_desc)
    TextView mDescTv;
    @BindView(R.id.tv_invite_friend)
    TextView mInviteFriendTv;
    @BindView(R.id.tv_account_desc)
    TextView mAccountDescTv;
    @BindView(R.id.tv_state)
    TextView mStateTv;
    @BindView(R.id.iv_image)
    ImageView mImageIv;
    @BindView(R.id.tv_null)
    TextView mNullTv;
    @BindView(R.id.ll_money)
    LinearLayout mMoneyLl;
    @BindView(R.id.tv_join)
    TextView mJoinTv;
    /**
     * Backing list for friendAdapter, which holds this same instance, so the list is cleared or
     * refilled in place and then followed by notifyDataSetChanged.
     */
    private List<SpellFriendModel> friendList = new ArrayList<>();
    /**
     * Backing list for dynamicAdapter, shared the same way as friendList; its size decides whether
     * the auto-scroll timer runs.
     */
    private List<SpellDynamicModel> dynamicList = new ArrayList<>();
    /**
     * Last order details from showSpellDetails, or null until the first response arrives; click
     * handlers read it without a null check.
     */
    SpellDetailsModel spellDetails;
    String spellId;
    /**
     * Only activity results that carry this request code and RESULT_OK cause a refresh.
     */
    int requestCode = 3;
    private MerchantModel merchantInfo;
    /**
     * Starts as the Intent extra; showSpellDetails replaces it when the response has a non-empty
     * merchant id.
     */
    private String merchantId;
    /**
     * Open places left, taken from the member list response; it is 0 until that response arrives,
     * so the "full" checks also fire before any data has loaded.
     */
    private int remainNum;
    /**
     * Set to true by showFriendList when any member has at least one goods item; refreshData sets
     * it back to false before each reload.
     */
    private boolean hasGoodsToSettle;
    /**
     * Handle for the feed auto-scroll timer; it is null or disposed whenever no timer runs.
     */
    private Disposable pollDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_details;
    }

    /**
     * 未登录，UI显示处理
     */
    private void updateLoggedOutView() {
        // Applies only when the saved login flag is false or the token is empty; otherwise it
        // changes nothing. It runs last in showSpellDetails, so it overrides that method's
        // login-dependent views.
        if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                || "".equals(AppConstants.token)) {
            mJoinTv.setText("立即登录");

            mTipsLl.setVisibility(View.GONE);
            mMoneyLl.setVisibility(View.GONE);
            // When spellDetails is still null, as it is when called from initView, the login
            // button is shown.
            if (spellDetails != null && "0".equals(spellDetails.isJoin)){
                mJoinTv.setVisibility(View.GONE);
            }else {
                mJoinTv.setVisibility(View.VISIBLE);
            }
            mAccountLl.setVisibility(View.GONE);
            mErrorTv.setVisibility(View.GONE);
            mDescTv.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Every branch except the expand button and the invite button (which checks on its own) first
     * tests the same login condition used elsewhere: saved login flag true and a non-empty token.
     * Any failure opens LoginActivity.
     */
    @OnClick({R.id.rl_chat,R.id.tv_account,R.id.tv_open,R.id.tv_exit,R.id.tv_join,
            R.id.tv_invite_friend})
    void click(View view){
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.tv_account:
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)){
                    intent.setClass(this, SubmitOrderActivity.class);
                    // The order id goes out under the "orderNo" key, with the fixed type "6", for
                    // the settlement screen.
                    intent.putExtra("orderNo", spellId);
                    intent.putExtra("merchantId",merchantId);
                    intent.putExtra("type","6");
                }else {
                    intent.setClass(context, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_chat:
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)){
                    // The full check is skipped for users whose isJoin is "0", so members already
                    // in can still open the chat when no places remain.
                    if (remainNum == 0 && !"0".equals(spellDetails.isJoin)){
                        ToastUtils.show(this,"该拼单人数已满，请选择其他拼单加入吧！");
                        break;
                    }
                    // isJoin equal to "0" is the case this screen treats as already joined. Only
                    // then is the group chat opened, with the IM group id, order id, merchant id,
                    // merchant name and order status.
                    if ("0".equals(spellDetails.isJoin)){
                        intent.setClass(context, GroupChatActivity.class);
                        intent.putExtra("groupId", spellDetails.imGroupId);
                        intent.putExtra("orderNo", spellId);
                        intent.putExtra("merchantId",merchantId);
                        intent.putExtra("title",spellDetails.merchantInfo.name);
                        intent.putExtra("orderStatus",spellDetails.orderStatus);
                        startActivity(intent);
                    }else {
                        showTipPopup("您还未加入该拼单，无法联系拼友。");
                    }
                }else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_invite_friend:
                // inviteFriend runs its own login check.
                inviteFriend();
                break;
            case R.id.tv_open:
                // Shows the hidden number section and hides the expand button; there is no way
                // back to the collapsed state.
                mOpenTv.setVisibility(View.GONE);
                mNumberLl.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_exit:
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)){
                    // isFirst "0" is the initiator case, which offers to close the order, and only
                    // while firstOrderStatus is "0". Any other member may leave only while their
                    // own orderStatus is "0".
                    if("0".equals(spellDetails.isFirst)){
                        if ("0".equals(spellDetails.firstOrderStatus)){
                            showExitPopup("关闭");
                        }else {
                            ToastUtils.show(this,"当前已有拼友加入拼单，发起人不能关闭拼单！");
                        }
                    }else {
                        if ("0".equals(spellDetails.orderStatus)){
                            showExitPopup("退出");
                        }else {
                            ToastUtils.show(this,"你已成功支付，为保证其它拼友权益，您不能退出拼单！");
                        }
                    }
                }else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_join:
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)){
                    // The gender check comes first: a logged-in user whose gender is 0 sees the
                    // profile prompt even if the order is full or limited to one gender.
                    if (ContextApplication.userInfo != null && ContextApplication.userInfo.gender ==0){
                        showIncompleteInfoPopup();
                    }else if(remainNum == 0){
                        ToastUtils.show(this,"该拼单人数已满，请选择其他拼单加入吧！");
                    }else if("1".equals(spellDetails.joinGender) && ContextApplication.userInfo != null && 2 == ContextApplication.userInfo.gender){
                        ToastUtils.show(this,"该拼单限男性，请选择其他拼单加入吧！");
                    }else if("2".equals(spellDetails.joinGender) && ContextApplication.userInfo != null && 1 == ContextApplication.userInfo.gender){
                        ToastUtils.show(this,"该拼单限女性，请选择其他拼单加入吧！");
                    }else {
                        showJoinSpellPopup();
                    }
                }else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Opens the friend picker only for a logged-in member of an order whose initiator has not
     * settled yet. Each failed check shows a toast or a tip popup and returns early.
     */
    private void inviteFriend(){
        Intent intent = new Intent();
        if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                && !"".equals(AppConstants.token)){
            if (remainNum == 0 && !"0".equals(spellDetails.isJoin)){
                ToastUtils.show(this,"该拼单人数已满，请选择其他拼单加入吧！");
                return;
            }
            if (!"0".equals(spellDetails.isJoin)){
                showTipPopup("您未加入该拼单，不能邀请好友，请先加入拼单！");
                return;
            }
            // firstOrderStatus "1" is the settled state here, the same value showSpellDetails
            // pairs with the dining-time message.
            if ("1".equals(spellDetails.firstOrderStatus)){
                showTipPopup("该拼单已结算，不能邀请好友加入，请选择其它拼单进行邀请！");
                return;
            }
            intent.setClass(context, InvitationFriendSelectActivity.class);
            intent.putExtra("id",spellId);
            // merchantInfo is filled only by showSpellDetails.
            intent.putExtra("pic",merchantInfo.pic);
            intent.putExtra("merchantName",merchantInfo.name);
            intent.putExtra("firstUserName",spellDetails.firstUserName);
            startActivity(intent);
        }else {
            intent.setClass(context, LoginActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Clears both lists at once so stale rows don't stay on screen while new data loads.
     */
    private void refreshData(){
        friendList.clear();
        friendAdapter.notifyDataSetChanged();

        // Reset before the member reload because showFriendList only ever sets this flag to true;
        // without the reset, a member who removed all items would still count.
        hasGoodsToSettle = false;
        dynamicList.clear();
        dynamicAdapter.notifyDataSetChanged();
        // The member list loads even when logged out, but the activity feed loads only when logged
        // in, so a logged-out user sees an empty feed.
        presenter.loadSpellMembers(AppConstants.token, spellId);
        if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                && !"".equals(AppConstants.token)){
            presenter.loadSpellDynamics(AppConstants.token, spellId);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares with the field, not a constant. Any other request code, or a cancelled result,
        // leaves the screen as it is.
        if (resultCode == RESULT_OK && requestCode == this.requestCode){
            refreshData();
        }
    }
    /**
     * 更新购物车
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFlushCart(FlushCartEvent event) {
        // Events carry an order number in groupNo; only events for this order (spellId) cause a
        // reload.
        if (event.isFlush && spellId.equals(event.groupNo)){
            refreshData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        // Any successful payment reloads this screen, whatever order it was for.
        if (event.isSuccess){
            refreshData();
        }
    }
    /**
     * 更新动态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellDynamic(SpellDynamicEvent event) {
        if (event.isFlush && spellId.equals(event.groupNo)){
            // For bizType 2 or 3 the presenter is also asked to load nearby merchants, using the
            // application's default longitude and latitude plus this order id, before the normal
            // refresh.
            if (2 == event.bizType || 3 == event.bizType){
                presenter.loadNearbyMerchants(AppConstants.token, ContextApplication.defaultLongitude,ContextApplication.defaultLatitude,spellId);
            }
            refreshData();
        }
    }

    /**
     * 被踢出拼单，更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellKickOut(SpellKickOutEvent event) {
        // A kick-out for another order is ignored.
        if (event.isKickOut && spellId.equals(event.groupNo)){
            refreshData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateOrderList(UpdateOrderListEvent event) {
        // This event has no order number, so every such event reloads.
        if (event.isUpdateOrderList){
            refreshData();
        }
    }
    /**
     * Runs on first launch and on every return to the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        // More than three feed items are enough to scroll: the view jumps to the last item and the
        // timer restarts, after onStop cancelled it.
        if (dynamicList.size() > 3){
            mSpellDynamicRv.scrollToPosition(dynamicAdapter.getItemCount() - 1);
            startPolling();
        }
        // spellId comes from the Intent in initView; without it nothing is loaded.
        if (!TextUtils.isEmpty(spellId)){
            refreshData();
        }
    }

    /**
     * Can be called again from onStart and from showDynamicList.
     */
    public void startPolling(){
        // Disposes any running timer first, so a second call never leaves two timers scrolling the
        // same list.
        if (pollDisposable != null && !pollDisposable.isDisposed()) pollDisposable.dispose();
        // 每2秒滚动一次拼单动态
        pollDisposable = io.reactivex.Observable.interval(2L, 2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DynamicScrollConsumer(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops scrolling while the screen is hidden; onStart starts it again.
        cancelPolling();
    }

    /**
     * Safe to call more than once: a null or disposed handle is skipped, and a live one is
     * disposed and then cleared.
     */
    private void cancelPolling(){
        if (pollDisposable != null && !pollDisposable.isDisposed()){
            pollDisposable.dispose();pollDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        // Also cancels here, before the superclass teardown, in case onStop did not run.
        cancelPolling();
        super.onDestroy();
    }
    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        spellId = getIntent().getStringExtra("id");
        merchantId = getIntent().getStringExtra("merchantId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Member rows are separated by 1dp white dividers; the feed below uses 6dp.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context,1, DensityUtil.dip2px(getResources(),1.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));
        friendAdapter = new SpellFriendAdapter(this,friendList, spellId);
        mRecyclerView.setAdapter(friendAdapter);
        friendAdapter.setOnItemClickListener(new NoOpItemClickListener(this));
        mSpellDynamicRv.setLayoutManager(new LinearLayoutManager(context));
        mSpellDynamicRv.addItemDecoration(new DividerItemDecoration(context,1, DensityUtil.dip2px(getResources(),6.0F), getResources().getColor(R.color.white)));
        mSpellDynamicRv.setOnScrollListener(new LoginScrollListener(context, mSpellDynamicRv, false));
        dynamicAdapter = new SpellDynamicAdapter(this,dynamicList);
        // Disables the footer on the member adapter only; the feed adapter keeps its default.
        friendAdapter.setFooterDisabled(true);
        mSpellDynamicRv.setAdapter(dynamicAdapter);
        dynamicHelper = new TopSmoothScroller(this, context);
        // Fixes the feed height at 100dp whatever the layout file says, so the timed scrolling has
        // a fixed window.
        ViewGroup.LayoutParams layoutParams = mSpellDynamicRv.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(context.getResources(),100.0F);
        mSpellDynamicRv.setLayoutParams(layoutParams);
        // Called while spellDetails is still null, so a logged-out user sees the login button
        // before any data arrives.
        updateLoggedOutView();
    }
    /**
     * Hides every action and summary area and shows only the error text. Callers set the error
     * text and state label themselves, and may show some views again afterwards.
     */
    private void showErrorState(){
        mJoinTv.setVisibility(View.GONE);
        mImageIv.setVisibility(View.GONE);
        mErrorTv.setVisibility(View.VISIBLE);
        mDescTv.setVisibility(View.GONE);
        mTipsLl.setVisibility(View.GONE);
        mMoneyLl.setVisibility(View.GONE);
        mAccountLl.setVisibility(View.GONE);

        mChatRl.setVisibility(View.GONE);
        mInviteFriendTv.setVisibility(View.GONE);
    }
    /**
     * Full-screen, focusable popup centered over the window. Its confirm listener receives the
     * window so it can close it.
     */
    private void showJoinSpellPopup(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_join_spell, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true); //创建弹窗对象(此外还可用于设置弹窗宽高)
        window.setOutsideTouchable(true); //(点击)外部可点击
        window.setBackgroundDrawable(new BitmapDrawable());// 注意：实现点击空白/返回键dismiss的步骤
        window.setTouchable(true);//弹窗可触摸
        // Touch handling for this popup is left to ActivityTouchListener.
        window.setTouchInterceptor(new ActivityTouchListener(this));
        window.showAtLocation(view, Gravity.CENTER, 0, 0);

        //按钮-sure
        TextView sureTv = (TextView) view.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new JoinSpellSureListener(this,window));
    }
    /**
     * Shown when a logged-in user with gender 0 tries to join. Both buttons get the window so
     * either can close it.
     */
    private void showIncompleteInfoPopup(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_no_perfect_info, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true); //创建弹窗对象(此外还可用于设置弹窗宽高)
        window.setOutsideTouchable(true); //(点击)外部可点击
        window.setBackgroundDrawable(new BitmapDrawable());// 注意：实现点击空白/返回键dismiss的步骤
        window.setTouchable(true);//弹窗可触摸
        window.setTouchInterceptor(new PassThroughTouchListener(this));
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView typeTv = (TextView) view.findViewById(R.id.tv_content);
        typeTv.setText("你还未完善资料，不能加入拼单！");
        //按钮-sure
        TextView sureTv = (TextView) view.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new PerfectInfoPopupClickListener(this,window));
        //按钮-cancel
        TextView cancelTv = (TextView) view.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new PopupCancelClickListener(this,window));
    }
    /**
     * 显示关闭/退出拼单的弹窗
     */
    private void showExitPopup(String tip){
        // The tip word fills both texts. For example, tip "关闭" gives the title "你确定关闭拼单吗？" and the
        // content "关闭拼单后，不会保留此次拼单内容！".
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_exit_spell, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true); //创建弹窗对象(此外还可用于设置弹窗宽高)
        window.setOutsideTouchable(true); //(点击)外部可点击
        window.setBackgroundDrawable(new BitmapDrawable());// 注意：实现点击空白/返回键dismiss的步骤
        window.setTouchable(true);//弹窗可触摸
        window.setTouchInterceptor(new ExitSpellPopupTouchListener(this));
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_tips);
        titleTv.setText("你确定"+tip+"拼单吗？");
        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        contentTv.setText(tip + "拼单后，不会保留此次拼单内容！");
        //按钮-cancel
        TextView cancelTv = (TextView) view.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new DismissOnClickListener(this,window));
        //按钮-sure
        TextView sureTv = (TextView) view.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new ExitSureListener(this, window));
    }
    /**
     * General tip dialog whose title is the given message; cancel and confirm each get the window
     * through their own listener.
     */
    private void showTipPopup(String title){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_chat, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true); //创建弹窗对象(此外还可用于设置弹窗宽高)
        window.setOutsideTouchable(true); //(点击)外部可点击
        window.setBackgroundDrawable(new BitmapDrawable());// 注意：实现点击空白/返回键dismiss的步骤
        window.setTouchable(true);//弹窗可触摸
        window.setTouchInterceptor(new PassThroughSecondTouchListener(this));
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        titleTv.setText(title);
        //按钮-cancel
        TextView cancelTv = (TextView) view.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new PopupCloseClickListener(this, window));
        //按钮-sure
        TextView sureTv = (TextView) view.findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new PopupConfirmClickListener(this, window));
    }

    /**
     * Sets the shared state from the response and then runs three separate decisions: the settle
     * and join area from isJoin, isFirst, firstOrderStatus, orderStatus and groupType; the text
     * fields; and the state label and exit button from groupStatus. It reads hasGoodsToSettle as
     * showFriendList last set it, so the settle views reflect whichever member list arrived first.
     */
    @Override
    public void showSpellDetails(SpellDetailsDataModel details) {
        // A null response or null data changes nothing, not even the login view.
        if (null!= details && null!= details.data){
            spellDetails = details.data;
            // All merchant text, the cover image and the per-person average depend on
            // merchantInfo; without it those views keep their earlier contents.
            if (null!= spellDetails.merchantInfo){
                friendAdapter.setGroupNo(spellDetails.merchantInfo.id);
                friendAdapter.setImGroupId(spellDetails.firstOrderStatus);
                merchantInfo = spellDetails.merchantInfo;
                // Glide loads into a custom target, and the default rectangle is used both while
                // loading and on error.
                if (!TextUtils.isEmpty(merchantInfo.pic)){
                    DrawableTypeRequest<String> load = Glide.with(context).load(ImageUrlUtils.getUrl(merchantInfo.pic));
                    load.placeholder(R.mipmap.default_rectangle);
                    load.error(R.mipmap.default_rectangle);
                    load.into(new CoverImageTarget(this));
                }
                // A response merchant id replaces the Intent value, so later settlement uses the
                // server's id.
                if (!TextUtils.isEmpty(merchantInfo.id)){
                    merchantId = merchantInfo.id;
                }
                if (!TextUtils.isEmpty(merchantInfo.name)) {
                    mNameTv.setText(merchantInfo.name);
                }
                if (!TextUtils.isEmpty(merchantInfo.categoryName)) {
                    mTypeTv.setText(merchantInfo.categoryName);
                }
                if (!TextUtils.isEmpty(merchantInfo.avgCost)) {
                    // The per-person cost gets the money symbol, the formatted amount and "/人"
                    // appended.
                    mMoneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatAmount(merchantInfo.avgCost) + "/人");
                }
                if (!TextUtils.isEmpty(merchantInfo.address)) {
                    mAddressTv.setText(merchantInfo.address);
                }
                if (!TextUtils.isEmpty(merchantInfo.distance)) {
                    mDistanceTv.setText(merchantInfo.distance);
                }
                if (!TextUtils.isEmpty(spellDetails.avgCost)) {
                    mAvgTv.setText(ImageUrlUtils.formatAmount(spellDetails.avgCost)+"元/人");
                }
            }
            // Joined users never see the join button; the whole block below picks the settle,
            // description and tips views.
            if ("0".equals(spellDetails.isJoin)){
                // Initiator branch. While firstOrderStatus is "0" the initiator settles first: the
                // settle button appears only when some member has goods, otherwise "当前无可结算商品" is
                // shown.
                if ("0".equals(spellDetails.isFirst)){
                    mTipsLl.setVisibility(View.VISIBLE);
                    mMoneyLl.setVisibility(View.VISIBLE);
                    if ("0".equals(spellDetails.firstOrderStatus))
                    {
                        if (hasGoodsToSettle){
                            mAccountTv.setEnabled(true);
                            mAccountTv.setVisibility(View.VISIBLE);
                            mTipsLl.setVisibility(View.VISIBLE);
                            mDescTv.setVisibility(View.GONE);
                        }else {
                            mAccountTv.setVisibility(View.GONE);
                            mTipsLl.setVisibility(View.GONE);
                            mDescTv.setText("当前无可结算商品");
                            mDescTv.setVisibility(View.VISIBLE);
                            mMoneyLl.setVisibility(View.GONE);
                        }
                        mAccountLl.setVisibility(View.VISIBLE);
                        // The account section and its text are shown even when the settle button
                        // is hidden.
                        mAccountDescTv.setText("请先结算后其他拼友才能进行支付");
                    }else if ("1".equals(spellDetails.firstOrderStatus) || "1".equals(spellDetails.orderStatus)){
                        mDescTv.setText("就餐时间：" + spellDetails.arrivalTime + "，请准时赴约");
                        mDescTv.setVisibility(View.VISIBLE);
                        mTipsLl.setVisibility(View.GONE);
                        mMoneyLl.setVisibility(View.GONE);
                        mAccountLl.setVisibility(View.GONE);
                    }else {
                        mAccountLl.setVisibility(View.GONE);
                        mTipsLl.setVisibility(View.GONE);
                    }
                }else {
                    // Non-initiator branch, chosen by the initiator's settlement state first.
                    if ("0".equals(spellDetails.firstOrderStatus)){
                        // This user eats free when groupType is "0", or groupType "3" for a gender
                        // 1 user, or groupType "2" for a gender 2 user. Such users never get an
                        // enabled settle button.
                        if ("0".equals(spellDetails.groupType) || ("3".equals(spellDetails.groupType) && ContextApplication.userInfo != null && 1==ContextApplication.userInfo.gender) || ("2".equals(spellDetails.groupType) && ContextApplication.userInfo != null && 2==ContextApplication.userInfo.gender)){
                            if (hasGoodsToSettle){
                                mDescTv.setText("等待其他拼友结算后即可享受免费拼单");
                                mDescTv.setVisibility(View.VISIBLE);
                                mTipsLl.setVisibility(View.GONE);
                                mMoneyLl.setVisibility(View.GONE);
                                mAccountTv.setVisibility(View.GONE);
                                mInviteFriendTv.setVisibility(View.VISIBLE);
                                mAccountLl.setVisibility(View.VISIBLE);
                            }else {
                                mAccountTv.setVisibility(View.GONE);
                                mTipsLl.setVisibility(View.GONE);
                                mDescTv.setText("当前无可结算商品");
                                mDescTv.setVisibility(View.VISIBLE);
                                mMoneyLl.setVisibility(View.GONE);
                            }
                        }else {
                            // Paying members wait: the settle button is shown disabled and gray
                            // with "发起人结算中" until the initiator settles.
                            mMoneyLl.setVisibility(View.VISIBLE);
                            mAccountLl.setVisibility(View.VISIBLE);
                            mAccountDescTv.setText("等待发起人结算后才能进行结算");
                            if (hasGoodsToSettle){
                                mTipsLl.setVisibility(View.VISIBLE);
                                mAccountTv.setText("发起人结算中");
                                mAccountTv.setBackground(getResources().getDrawable(R.drawable.gray_solid_background2));
                                mAccountTv.setEnabled(false);
                                mAccountTv.setVisibility(View.VISIBLE);
                                mDescTv.setVisibility(View.GONE);
                            }else {
                                mAccountTv.setVisibility(View.GONE);
                                mTipsLl.setVisibility(View.GONE);
                                mDescTv.setText("当前无可结算商品");
                                mDescTv.setVisibility(View.VISIBLE);
                                mMoneyLl.setVisibility(View.GONE);
                            }
                        }
                    }else if ("1".equals(spellDetails.firstOrderStatus) && "0".equals(spellDetails.orderStatus)){
                        if ("0".equals(spellDetails.groupType) || ("3".equals(spellDetails.groupType) && ContextApplication.userInfo != null && 1==ContextApplication.userInfo.gender) || ("2".equals(spellDetails.groupType) && ContextApplication.userInfo != null && 2==ContextApplication.userInfo.gender)){
                            mDescTv.setText("就餐时间：" + spellDetails.arrivalTime + "，请准时赴约");
                            mDescTv.setVisibility(View.VISIBLE);
                            mTipsLl.setVisibility(View.GONE);
                            mMoneyLl.setVisibility(View.GONE);
                            mAccountLl.setVisibility(View.GONE);
                        }else {
                            mAccountTv.setText("去结算");
                            mAccountTv.setBackground(getResources().getDrawable(R.drawable.button_click));
                            mAccountTv.setEnabled(true);
                            mAccountTv.setVisibility(View.VISIBLE);
                            mDescTv.setVisibility(View.GONE);
                            mTipsLl.setVisibility(View.GONE);
                            mMoneyLl.setVisibility(View.VISIBLE);

                            mAccountLl.setVisibility(View.VISIBLE);

                        }
                    }else if ("1".equals(spellDetails.firstOrderStatus) || "1".equals(spellDetails.orderStatus)){
                        mDescTv.setText("就餐时间：" + spellDetails.arrivalTime + "，请准时赴约");
                        mDescTv.setVisibility(View.VISIBLE);
                        mTipsLl.setVisibility(View.GONE);
                        mMoneyLl.setVisibility(View.GONE);
                        mAccountLl.setVisibility(View.GONE);
                    }else {
                        mDescTv.setText("等待其它拼友结算后即可享受免费拼单");
                        mDescTv.setVisibility(View.VISIBLE);
                        mTipsLl.setVisibility(View.GONE);
                        mMoneyLl.setVisibility(View.GONE);
                        mAccountLl.setVisibility(View.GONE);
                    }
                }
                mJoinTv.setVisibility(View.GONE);
            }else {
                mJoinTv.setText("立即加入");
                mJoinTv.setVisibility(View.VISIBLE);
                mDescTv.setVisibility(View.VISIBLE);
                mTipsLl.setVisibility(View.GONE);
                mAccountLl.setVisibility(View.GONE);
                mMoneyLl.setVisibility(View.GONE);
                mErrorTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(spellDetails.endTime)){
                mEndTimeTv.setText(spellDetails.endTime + "结束");
            }
            if (!TextUtils.isEmpty(spellDetails.arrivalTime)){
                mArrivalTimeTv.setText(spellDetails.arrivalTime);
            }
            if (!TextUtils.isEmpty(spellDetails.slogan)){
                mSloganTv.setText(spellDetails.slogan);
            }
            if (!TextUtils.isEmpty(spellDetails.joinNum)){
                mNumberTv.setText(spellDetails.joinNum);
            }
            // The gender limit label is set only while groupStatus is "0" or "2"; for other states
            // it keeps its earlier text.
            if ("0".equals(spellDetails.groupStatus)||"2".equals(spellDetails.groupStatus)){
                if ("0".equals(spellDetails.joinGender)){
                    mGenderTv.setText("");
                }else if ("1".equals(spellDetails.joinGender)){
                    mGenderTv.setText("仅限男性加入");
                }else if ("2".equals(spellDetails.joinGender)){
                    mGenderTv.setText("仅限女性加入");
                }
            }

            // groupType maps to the cost label: "0" initiator pays, "1" split evenly, "2" women
            // free, "3" men free; other values keep the earlier text.
            if ("0".equals(spellDetails.groupType)){
                mDiningExpensesTv.setText("发起人请客");
            }else if ("1".equals(spellDetails.groupType)){
                mDiningExpensesTv.setText("AA制");
            }else if ("2".equals(spellDetails.groupType)){
                mDiningExpensesTv.setText("女士免单");
            }else if ("3".equals(spellDetails.groupType)){
                mDiningExpensesTv.setText("男士免单");
            }

            // Made visible first so each branch below only has to hide it.
            mExitTv.setVisibility(View.VISIBLE);
            // Open order: members see close (initiator) or leave (others); non-members get no exit
            // button.
            if ("0".equals(spellDetails.groupStatus)){
                if ("0".equals(spellDetails.isJoin)){
                    if ("0".equals(spellDetails.isFirst)){
                        mExitTv.setText("关闭拼单");
                    }else {
                        mExitTv.setText("退出拼单");
                    }
                }else {
                    mExitTv.setVisibility(View.GONE);
                }
                mStateTv.setText("正在拼单");
            }else if("2".equals(spellDetails.groupStatus)){
                if ("0".equals(spellDetails.isJoin)){
                    if ("0".equals(spellDetails.isFirst)){
                        mExitTv.setText("关闭拼单");
                    }else {
                        mExitTv.setText("退出拼单");
                    }
                    mStateTv.setText("拼单成功");
                }else {
                    if ("2".equals(spellDetails.groupStatus)){
                        mStateTv.setText("拼单结束");
                        mErrorTv.setText("该拼单已结束，加入其他拼单吧！");
                        showErrorState();
                        // showErrorState hides the image, so it is shown again afterwards for this
                        // case only.
                        mImageIv.setVisibility(View.VISIBLE);
                    }
                    mExitTv.setVisibility(View.GONE);
                }
            }else {
                if("1".equals(spellDetails.groupStatus)){
                    mStateTv.setText("已关闭");
                    mErrorTv.setText("发起人已关闭拼单");
                    showErrorState();
                }else if("3".equals(spellDetails.groupStatus)){
                    mStateTv.setText("拼单失败");
                    mErrorTv.setText("拼单截止日期仍未结算");
                    showErrorState();
                }else if("4".equals(spellDetails.groupStatus)){
                    mStateTv.setText("拼单结束");
                    mErrorTv.setText("该拼单已结束，加入其他拼单吧！");
                    showErrorState();
                }
                mExitTv.setVisibility(View.GONE);
            }
            // Runs last so that a logged-out user's views override what the branches above set.
            updateLoggedOutView();
        }
    }

    @Override
    protected SpellDetailsPresenter createPresenter() {
        return new SpellDetailsPresenter(this);
    }

    @Override
    public void showQuitResult(BaseModel model) {
        // Any non-null result closes the screen; its contents are not checked.
        if (null != model){
            finish();
        }
    }

    /**
     * Sets remainNum and hasGoodsToSettle, which the click handlers and showSpellDetails read
     * later.
     */
    @Override
    public void showFriendList(SpellFriendDataModel details) {
        if (null!= details && null != details.data){
            friendAdapter.setStatus(details.data.isOpen);
            remainNum = details.data.remainNum;
            // Total is current plus remaining: currentNum 3 and remainNum 2 give "（共5人，还差2人）".
            mRemainNumTv.setText("（共"+(details.data.currentNum + details.data.remainNum)+"人，还差"+details.data.remainNum+"人）");
            mTotalMoneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatAmount(details.data.totalAmount));
            friendAdapter.setAllLoaded(false);
            // An empty member list leaves friendList as refreshData cleared it and only shows the
            // no-more footer; mNullTv is hidden only when members exist.
            if (null!=details.data.friendInfoList && details.data.friendInfoList.size() > 0){
                friendList.clear();
                friendList.addAll(details.data.friendInfoList);
                // One member with a non-empty goods list is enough to set the flag; nothing here
                // sets it back to false.
                for (SpellFriendModel model:details.data.friendInfoList){
                    List<GoodsModel> goodList = model.goodList;
                    if (null != goodList && goodList.size()>0){
                        hasGoodsToSettle = true;
                    }
                }
                mNullTv.setVisibility(View.GONE);
                friendAdapter.notifyDataSetChanged();
            }else {
                friendAdapter.showNoMoreFooter();
            }
        }
        // A location request goes out after every response, even a null one.
        LocationHelper.getInstance().requestLocation(new LocationCallback(this));
    }

    @Override
    public void showDynamicList(SpellDynamicDataModel details) {
        // An empty or null response keeps the current feed items, because the list is cleared only
        // when new items arrive.
        dynamicAdapter.setAllLoaded(false);
        if (null!= details && null != details.data && details.data.size() > 0){
            dynamicList.clear();
            dynamicList.addAll(details.data);
            dynamicAdapter.notifyDataSetChanged();
        }
        // Scrolling starts only past three items, the same limit onStart uses, so a short feed
        // stays still.
        if (dynamicList.size() > 3){
            startPolling();
        }
    }

    @Override
    public void showJoinResult(JoinSpellDataModel details) {
        if (null!= details && null != details.data){
            mJoinTv.setVisibility(View.GONE);
            mDescTv.setText("等待其它拼友结算后即可享受免费拼单");
            // Logs in to IM when the connection is not already up, so the group chat works for the
            // newly joined user.
            if (ImLoginHelper.getConnectState() != ECDevice.ECConnectState.CONNECT_SUCCESS){
                ImLoginHelper.login(this);
            }
            // A full reload brings the member list and views in line with the new membership.
            refreshData();
        }
    }

}
