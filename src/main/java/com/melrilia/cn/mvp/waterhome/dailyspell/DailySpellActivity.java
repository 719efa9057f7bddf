/*
 * Shows one merchant's daily group-buying screen: a header with the merchant's picture, name and
 * distance, its open group orders, two auto-scrolling feeds, and a list of spell activities below
 * them. reloadData empties the lists and asks DailySpellPresenter for two responses. Those come
 * back through showDailySpell and showMerchantGroup, which refill the lists the adapters were
 * built with. Two RxJava interval timers tick every two seconds on the main thread and feed scroll
 * consumers that receive this activity. onStart reloads and starts both timers, onStop and
 * onDestroy dispose them, and a successful SendSpellActivity result or a flush event reloads
 * again.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.SpellDynamicEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.details.GroupOrderInfoModel;
import com.melrilia.cn.mvp.waterhome.newshop.MerchantModel;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDynamicModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.autorecyclerview.AutoScrollRecyclerView;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 每日拼拼
 */
public class DailySpellActivity extends BaseActivity<DailySpellPresenter> implements DailySpellView, View.OnClickListener {


    /**
     * DailySpellActivity_ViewBinding fills these five fields from the activity layout. The
     * header's views further down are looked up by hand in initViews, because they live in a
     * separately inflated header.
     */
    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @BindView(R.id.iv_image)
    RoundImageView mImageIv;

    @BindView(R.id.tv_name)
    TextView mNameTv;

    @BindView(R.id.tv_distance)
    TextView mDistanceTv;

    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;

    /**
     * Container of the spell-log feed; showDailySpell hides it when a response has no log entries.
     */
    private LinearLayout dynamicLayout;

    //动态
    AutoScrollRecyclerView spellAutoRecycler;
    private SpellDynamicAdapter spellDynamicAdapter;
    //活动
    AutoScrollRecyclerView assembleAutoRecycler;
    /**
     * Adapter over dynamicList; once that list holds more than two entries it reports an endless
     * item count, so the timer can keep scrolling it.
     */
    private DynamicAdapter dynamicAdapter;

    //并在拼团，无拼团
    private LinearLayout joinSpellLayout;
    /**
     * Shown instead of joinSpellLayout and groupRecycler when a response has no group orders.
     */
    private LinearLayout noSpellLayout;
    /**
     * Clicks go to onClick, which either opens the login screen or opens SendSpellActivity.
     */
    private TextView sendButton;

    /**
     * Read from the launching intent's "merchantId" extra. It is passed to both presenter requests
     * and to SendSpellActivity.
     */
    private String merchantId;

    private SpellActivityAdapter activityAdapter;
    private GroupOrderAdapter groupOrderAdapter;

    /**
     * Looked up inside headerView rather than in the activity layout, although it uses the same id
     * as mRecyclerView.
     */
    private HeaderRecyclerView groupRecycler;
    /**
     * Number of the first group order in the latest showDailySpell response that had orders.
     * SpellActivityClickListener sends it as "orderNo", and a response without orders leaves it
     * unchanged.
     */
    String groupNo;

    /**
     * Both timers are disposed in onStop and started again in onStart. A reply after onStop can
     * start them again, so they are also disposed in onDestroy.
     */
    private Disposable dynamicTimer;
    private Disposable groupTimer;
    /**
     * A TopSmoothScroller built in initViews; it aligns the target item with the top edge.
     */
    LinearSmoothScroller smoothScroller;

    /**
     * Request code for SendSpellActivity; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    private int requestCode = 161;

    /**
     * activityList and groupOrders are package-private so the click listeners in this package can
     * index them by the clicked position.
     */
    List<SpellActivityModel> activityList = new ArrayList<>();
    List<GroupOrderInfoModel> groupOrders = new ArrayList<>();
    private List<SpellDynamicModel> spellDynamics = new ArrayList<>();
    private List<ActivityDynamicModel> dynamicList = new ArrayList<>();

    /**
     * Replaced by each showDailySpell response; onClick and GroupOrderClickListener read its
     * fields.
     */
    MerchantModel merchant;

    /**
     * Spacer footer; once it is non-null it is already attached, so later responses do not add
     * another.
     */
    private LinearLayout footerLayout;


    /**
     * Lists are cleared and adapters refreshed before the two requests so old rows are not shown
     * while they load. showDailySpell and showMerchantGroup replace the contents of spellDynamics
     * and dynamicList when their responses arrive.
     */
    private void reloadData() {
        activityList.clear();
        activityAdapter.notifyDataSetChanged();

        dynamicList.clear();
        dynamicAdapter.notifyDataSetChanged();

        groupOrders.clear();
        groupOrderAdapter.notifyDataSetChanged();

        spellDynamics.clear();
        spellDynamicAdapter.notifyDataSetChanged();

        presenter.loadDailySpell(merchantId, ContextApplication.defaultLongitude, ContextApplication.defaultLatitude);

        presenter.loadMerchantGroup(merchantId);
    }

    /**
     * Disposes any live timer and drops its reference. A timer that is already disposed is left in
     * its field.
     */
    private void cancelTimers() {
        if (groupTimer != null && !groupTimer.isDisposed()) {
            groupTimer.dispose();
            groupTimer = null;
        }
        if (dynamicTimer != null && !dynamicTimer.isDisposed()) {
            dynamicTimer.dispose();
            dynamicTimer = null;
        }
    }

    /**
     * Disposes any earlier timer first, so repeated calls from onStart and showMerchantGroup never
     * leave two subscriptions ticking together. The interval waits two seconds and then emits
     * every two seconds, and observeOn moves each tick to the main thread so the consumer can
     * touch views.
     */
    public void startDynamicTimer() {
        if (dynamicTimer != null && !dynamicTimer.isDisposed()) {
            dynamicTimer.dispose();
        }
        io.reactivex.Observable observable = io.reactivex.Observable.interval(2L, 2L, TimeUnit.SECONDS);
        dynamicTimer = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new DailySpellGroupScrollConsumer(this));
    }

    /**
     * Same pattern as startDynamicTimer, but ticks go to DailySpellScrollConsumer. showDailySpell
     * calls it once spellDynamics holds more than two entries.
     */
    public void startGroupTimer() {
        if (groupTimer != null && !groupTimer.isDisposed()) {
            groupTimer.dispose();

        }
        io.reactivex.Observable observable = io.reactivex.Observable.interval(2L, 2L, TimeUnit.SECONDS);
        groupTimer = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new DailySpellScrollConsumer(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so a cancelled SendSpellActivity
        // leaves the screen as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                reloadData();
            }

        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_send:
                // A false login flag or an empty token both count as logged out. The login screen
                // is opened with plain startActivity, so its return does not pass through
                // onActivityResult's reload.
                if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        || "".equals(AppConstants.token)) {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Region, id and name come from merchant and merchantId. The screen is started
                    // for a result so that a successful send triggers reloadData.
                    intent.setClass(context, SendSpellActivity.class);
                    intent.putExtra("address", merchant.region);
                    intent.putExtra("id", merchantId);
                    intent.putExtra("name", merchant.merchantName);
                    startActivityForResult(intent, requestCode);
                }

                break;
        }
    }

    /**
     * 刷新拼团各项信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellDynamic(SpellDynamicEvent event) {
        // Events without the flush flag are ignored; ThreadMode.MAIN lets reloadData touch the
        // adapters directly.
        if (event.isFlush) {
            reloadData();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from any other screen fetches both responses again.
        reloadData();
        spellAutoRecycler.scrollToPosition(activityAdapter.getItemCount() - 1);
        assembleAutoRecycler.scrollToPosition(activityAdapter.getItemCount() - 1);
        // The timers start before any data arrives; the show methods restart them once their list
        // holds more than two entries.
        startGroupTimer();
        startDynamicTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelTimers();
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Sets the status bar colour as a side effect of supplying the layout id.
        BaseActivity.setStatusBarColor(this, R.color.background_color);
        return R.layout.activity_daily_spell;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);

        // May be null or empty. The location request below is then skipped, but reloadData still
        // passes the value to the presenter.
        merchantId = getIntent().getStringExtra("merchantId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 0,
                DensityUtil.dp2px(getResources(), 10f), getResources().getColor(R.color.background_color)));

        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));

        activityAdapter = new SpellActivityAdapter(this, activityList);
        activityAdapter.setFooterDisabled(true);
        mRecyclerView.setAdapter(activityAdapter);

        activityAdapter.setOnItemClickListener(new SpellActivityClickListener(this));
        // Inflated with mRecyclerView as parent for its layout params but not attached;
        // addHeaderView adds it further down.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_daily_spell_header, mRecyclerView, false);
        dynamicLayout = headerView.findViewById(R.id.ll_spell_dynamic);
        spellAutoRecycler = headerView.findViewById(R.id.rv_spell_auto);
        joinSpellLayout = headerView.findViewById(R.id.ll_join_spell);
        noSpellLayout = headerView.findViewById(R.id.ll_no_spell);
        sendButton = headerView.findViewById(R.id.tv_send);
        sendButton.setOnClickListener(this);
        groupRecycler = headerView.findViewById(R.id.recycleview);
        groupRecycler.setLayoutManager(new LinearLayoutManager(context));
        groupRecycler.addItemDecoration(new DividerItemDecoration(context, 0,
                DensityUtil.dp2px(getResources(), 5f), getResources().getColor(R.color.background_color)));

        groupRecycler.setOnScrollListener(new LoginScrollListener(context, groupRecycler, false));

        groupOrderAdapter = new GroupOrderAdapter(this, groupOrders, null);
        groupOrderAdapter.setFooterDisabled(true);
        groupRecycler.setAdapter(groupOrderAdapter);

        groupOrderAdapter.setOnItemClickListener(new GroupOrderClickListener(this));

        spellAutoRecycler.setLayoutManager(new LinearLayoutManager(context));
        spellAutoRecycler.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dp2px(getResources(), 6f), getResources().getColor(R.color.white)));
        spellAutoRecycler.setOnScrollListener(new LoginScrollListener(context, spellAutoRecycler, false));

        spellDynamicAdapter = new SpellDynamicAdapter( this, spellDynamics);
        spellDynamicAdapter.setFooterDisabled(true);
        spellAutoRecycler.setAdapter(spellDynamicAdapter);

        // Both feed strips are given a fixed height of 20dp, whatever their row layout asks for.
        ViewGroup.LayoutParams layoutParams = spellAutoRecycler.getLayoutParams();
        int dp = DensityUtil.dp2px(context.getResources(), 20f);
        layoutParams.height = dp;
        spellAutoRecycler.setLayoutParams(layoutParams);

        assembleAutoRecycler = headerView.findViewById(R.id.rv_assemble_auto);
        assembleAutoRecycler.setLayoutManager(new LinearLayoutManager(context));
        assembleAutoRecycler.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dp2px(getResources(), 6f), getResources().getColor(R.color.white)));

        assembleAutoRecycler.setOnScrollListener(new LoginScrollListener(context, assembleAutoRecycler, false));

        dynamicAdapter = new DynamicAdapter(this, dynamicList);
        dynamicAdapter.setFooterDisabled(true);
        assembleAutoRecycler.setAdapter(dynamicAdapter);

        ViewGroup.LayoutParams layoutParams1 = assembleAutoRecycler.getLayoutParams();
        int dp1 = DensityUtil.dp2px(context.getResources(), 20f);
        layoutParams1.height = dp;
        assembleAutoRecycler.setLayoutParams(layoutParams1);

        mRecyclerView.addHeaderView(headerView);

        smoothScroller = new TopSmoothScroller(this, context);

        // Location is requested only when a merchant id is present; DailySpellLocationCallback
        // receives the fix.
        if (!TextUtils.isEmpty(merchantId)) {
            LocationHelper.getInstance().requestLocation(new DailySpellLocationCallback(this));
        }
    }

    @Override
    protected DailySpellPresenter createPresenter() {
        return new DailySpellPresenter(this);
    }

    @Override
    public void showDailySpell(DailyTodaySpellDataModel dataModel) {
        if (null != dataModel) {
            DailyTodaySpellModel data = dataModel.data;
            if (data != null) {
                // merchant is replaced by each response. The picture, name and distance are
                // updated only when the new value is non-empty, so an empty field keeps the old
                // display.
                this.merchant = data.merchantInfo;
                if (!TextUtils.isEmpty(merchant.merchantPic)) {
                    DrawableTypeRequest<String> requestBuilder = Glide.with(context)
                            .load(ImageUrlUtils.formatUrl(merchant.merchantPic));
                    // The result goes to DailySpellImageTarget, which is given this activity,
                    // rather than straight into mImageIv.
                    requestBuilder.placeholder(R.mipmap.default_square).error(R.mipmap.default_square).into(new DailySpellImageTarget(this));
                }

                if (!TextUtils.isEmpty(merchant.merchantName)) {
                    mNameTv.setText(merchant.merchantName);
                }

                if (!TextUtils.isEmpty(merchant.distance)) {
                    mDistanceTv.setText(merchant.distance);
                }
                List<GroupOrderInfoModel> groupOrders = dataModel.data.groupOrderList;
                if (groupOrders != null && groupOrders.size() > 0) {
                    // groupNo is taken from the first order before the list is copied.
                    groupNo = dataModel.data.groupOrderList.get(0).groupNo;
                    this.groupOrders.clear();
                    this.groupOrders.addAll(dataModel.data.groupOrderList);
                    // Each order is stamped with the merchant's picture, name, region, area and
                    // distance, so every GroupOrderAdapter row carries merchant data. addAll
                    // copies references, so the response's own order objects are changed too.
                    for (GroupOrderInfoModel infoModel : this.groupOrders) {
                        infoModel.merchantPic = merchant.merchantPic;
                        infoModel.merchantName = merchant.merchantName;
                        infoModel.region = merchant.region;
                        infoModel.area = merchant.area;
                        infoModel.distance = merchant.distance;
                    }
                    groupOrderAdapter.notifyDataSetChanged();
                    // With orders, the join section and its list are shown and the empty hint is
                    // hidden; the else branch does the reverse.
                    joinSpellLayout.setVisibility(View.VISIBLE);
                    groupRecycler.setVisibility(View.VISIBLE);
                    noSpellLayout.setVisibility(View.GONE);
                } else {
                    joinSpellLayout.setVisibility(View.GONE);
                    groupRecycler.setVisibility(View.GONE);
                    noSpellLayout.setVisibility(View.VISIBLE);
                }

                List<SpellDynamicModel> logInfos = dataModel.data.logInfo;
                if (logInfos != null && logInfos.size() > 0) {
                    // Replaced, so a second response does not add the same rows again.
                    spellDynamics.clear();
                    spellDynamics.addAll(dataModel.data.logInfo);
                    // Exactly two entries are doubled to four: for example [a, b] becomes [a, b,
                    // a, b], which passes the more-than-two check below and restarts the timer. A
                    // single entry stays single and does not restart the timer here.
                    if (spellDynamics.size() == 2) {
                        spellDynamics.addAll(dataModel.data.logInfo);
                    }
                    spellDynamicAdapter.notifyDataSetChanged();
                    dynamicLayout.setVisibility(View.VISIBLE);
                    if (spellDynamics.size() > 2) {
                        startGroupTimer();
                    }
                } else {
                    // A response without log entries hides the whole feed, and spellDynamics keeps
                    // its earlier contents.
                    dynamicLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showMerchantGroup(MerchantGroupActivityDataModel dataModel) {
        // Nothing changes unless the response has at least one activity. Only then is the dynamics
        // feed also refreshed from the same response.
        if (dataModel != null && dataModel.data != null) {
            if (dataModel.data.activityList != null && dataModel.data.activityList.size() > 0) {
                activityList.clear();
                activityList.addAll(dataModel.data.activityList);
                // The footer is an empty LinearLayout with 20dp of top padding, added on the first
                // non-empty response only.
                if (activityList.size() > 0 && footerLayout == null) {
                    LinearLayout layout = new LinearLayout(this);
                    layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    layout.setPadding(0, DensityUtil.dp2px(getResources(), 20f), 0, 0);
                    footerLayout = layout;
                    mRecyclerView.addFooterView(layout);
                }
                activityAdapter.notifyDataSetChanged();

                dynamicList.clear();
                dynamicList.addAll(dataModel.data.dynamicList);
                // Same doubling as in showDailySpell: two entries become four, so
                // DynamicAdapter.getItemCount reports Integer.MAX_VALUE and the strip can wrap
                // around.
                if (dynamicList.size() == 2) {
                    dynamicList.addAll(dataModel.data.dynamicList);
                }
                dynamicAdapter.notifyDataSetChanged();

                // A single entry keeps the count at 1, so no timer is restarted here for it.
                if (dynamicList.size() > 2) {
                    startDynamicTimer();
                }
            }
        }

    }

}
