/*
 * Lists rescue posts page by page below a header that holds a horizontal banner list and four
 * shortcut entries. A send button above them shakes continuously. The presenter loads the list,
 * the banner data and the volunteer record, and the results come back through showRescueList,
 * showTopData, showVolunteers and onPageFailed. Paging state is shared between pageNum, totalPages
 * and the adapter's all-loaded flag. onRefresh sets that flag as a busy marker before asking for
 * the next page, and showRescueList or onPageFailed clears it. EventBus registration in initViews
 * and unregistration in onDestroy let a successful payment event reload from page 1.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.ApplyVolunteerActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.MyRecommendActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServiceActivity;
import com.melrilia.cn.mvp.waterhome.recommend.RecommendActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.ThankGuysActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.mvp.waterlove.userselect.UserSelectActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterRescueFragment extends BaseFragment<WaterRescuePresenter> implements WaterRescueView, View.OnClickListener, WaterRescueAdapter.DataChangeListener {

    @BindView(R.id.topview)
    TopViewLayout mTopView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mReFreshLayout;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.tv_send)
    TextView mSendTv;

    /**
     * The header views live in the inflated header rather than the fragment layout, so they are
     * looked up by hand in initViews, not by the binding.
     */
    private RecyclerView topRecyclerView;
    private ImageView thankGuysView;
    private ImageView onlineServiceView;
    private TextView recommendTv;
    private TextView volunteerCenterTv;

    WaterRescueAdapter adapter;
    WaterRescueBannerAdapter topAdapter;
    /**
     * Backs the banner adapter by reference. showTopData only appends to it.
     */
    List<WaterRescueModel> topList = new ArrayList<>();
    /**
     * Stays 0 until the first non-empty page arrives, then follows every non-empty page. While 0,
     * onRefresh treats the current page as the last.
     */
    private int totalPages;
    /**
     * Shared by reference with the list adapter. Every change here is followed by
     * notifyDataSetChanged.
     */
    List<WaterRescueModel> dataList = new ArrayList<>();
    /**
     * Passed unchanged on every list request. Nothing in this class assigns it, so it keeps its
     * default of 0 unless set from outside.
     */
    int type;
    /**
     * Pages are requested 10 at a time starting from 1. pageNum only advances in onRefresh, steps
     * back when that page fails, and only resets on a pull to refresh or a successful payment.
     */
    int pageSize = 10;
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_rescue;
    }

    @Override
    public void initViews() {
        mTopView.setTitleColor(getResources().getColor(R.color.white));
        // The guard stops a second registration if initViews runs again. EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mReFreshLayout.setRefreshing(false);
        mReFreshLayout.setOnRefreshListener(new WaterRescueRefreshListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is 0dp high and white.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dip2px(getResources(), 0.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));
        adapter = new WaterRescueAdapter(getActivity(), dataList, this);
        mRecyclerView.setAdapter(adapter);
        // Row taps and banner taps go through opener classes that hold this fragment.
        adapter.setItemClickListener(new RescueItemOpener(this));
        // Inflated against mRecyclerView without attaching, so the header gets list layout params
        // and is added only by addHeaderView below.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_water_rescue_header, mRecyclerView, false);
        topRecyclerView = headerView.findViewById(R.id.recycleview);
        thankGuysView = headerView.findViewById(R.id.lv_thank_guys);
        onlineServiceView = headerView.findViewById(R.id.lv_online_service);
        recommendTv = headerView.findViewById(R.id.tv_recommend);
        volunteerCenterTv = headerView.findViewById(R.id.tv_volunteer_center);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecyclerView.setLayoutManager(manager);
        topAdapter = new WaterRescueBannerAdapter(getActivity(), topList);
        // The banner never shows a footer, even though showTopData calls showNoMoreFooter on it.
        topAdapter.setFooterDisabled(true);
        topRecyclerView.setAdapter(topAdapter);
        topAdapter.setItemClickListener(new BannerItemOpener(this));

        thankGuysView.setOnClickListener(this);
        onlineServiceView.setOnClickListener(this);
        recommendTv.setOnClickListener(this);
        volunteerCenterTv.setOnClickListener(this);
        mRecyclerView.addHeaderView(headerView);

        // First load: page 1 of 10 rows, plus the banner data, requested together.
        showLoading();
        presenter.loadRescueList(type, pageSize, pageNum);
        presenter.loadTopData();
        // 6 cycles over 20000 ms gives one swing about every 3.3 s. setAnimation attaches the
        // animation without starting it explicitly.
        mSendTv.setAnimation(createShakeAnimation(6, 20000));
    }

    @OnClick(R.id.tv_send)
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_send:
                // ContextApplication.userInfo is read only after the login test passes.
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    //roleId为1时先进入用户选择页
                    if (1 == ContextApplication.userInfo.roleId) {
                        intent.setClass(context, UserSelectActivity.class);
                    } else {
                        intent.setClass(context, SendRescueAndBlessActivity.class);
                    }
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 构建闪动动画
     */
    private Animation createShakeAnimation(int frequency, int duration) {
        // 闪动动画只需要左右晃就行

        Animation shakeAnimation = new TranslateAnimation(0, 6, 0, 0);
        // CycleInterpolator runs a sine wave the given number of times per duration. The 0 to 6 px
        // translation therefore swings back and forth about the start position.
        shakeAnimation.setInterpolator(new CycleInterpolator(frequency));
        // 100000 repeats of 20 s come to about 23 days, so the shake lasts for the life of the
        // screen in practice.
        shakeAnimation.setRepeatCount(100000);
        shakeAnimation.setDuration(duration);
        return shakeAnimation;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.lv_thank_guys:
                intent.setClass(context, ThankGuysActivity.class);
                startActivity(intent);
                break;
            case R.id.lv_online_service:
                intent.setClass(context, OnlineServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_recommend:
                intent.setClass(context, RecommendActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_volunteer_center:
                // When logged in, the next screen is chosen later in showVolunteers from the
                // loaded record. Otherwise the login screen opens at once.
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    presenter.loadVolunteers(AppConstants.token);
                } else {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initViews. It runs before super so no payment event
        // reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        // Reloads from page 1. dataList is cleared first so the new page does not append to old
        // rows. totalPages is taken again from the new replies.
        if (event.isSuccess) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            presenter.loadRescueList(type, pageSize, pageNum);
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            adapter.setAllLoaded(false);
        }
    }

    @Override
    public void onRefresh() {
        // The flag is true while a page request is pending or after the end was reached. Either
        // way, repeated scroll-end calls do nothing.
        if (adapter.isAllLoaded()) {
            return;
        }
        // Set before the request so a burst of calls sends only one request. In the else branch it
        // stays true, which stops further calls until a reply or payment reload clears it.
        adapter.setAllLoaded(true);
        // Example: with totalPages 3, pageNum 2 requests page 3, and pageNum 3 shows the no-more
        // footer instead.
        if (pageNum < totalPages) {
            pageNum++;
            presenter.loadRescueList(type, pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }


    @Override
    public void showMessage(String message) {
        // Shows the message through the base class and also as a toast.
        super.showMessage(message);
        ToastUtils.showToast(context, message);

    }

    @Override
    protected WaterRescuePresenter createPresenter() {
        return new WaterRescuePresenter(this);
    }

    @Override
    public void showRescueList(WaterRescueListModel model) {
        mReFreshLayout.setRefreshing(false);
        mReFreshLayout.setRefreshing(false);
        // Cleared first, whether the reply has rows or not, so the next onRefresh can ask again.
        adapter.setAllLoaded(false);
        // Only a non-empty page updates totalPages and appends rows. Example: a first reply with
        // pages 5 lets onRefresh go up to page 5. A null or empty reply only shows the no-more
        // footer and keeps the earlier totalPages.
        if (model != null && model.data != null && model.data.list != null && model.data.list.size() > 0) {
            totalPages = model.data.pages;
            dataList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.showNoMoreFooter();
        }
        // The empty view shows while the list is empty and hides once it has rows.
        if (dataList.size() == 0) {
            mEmptyLl.setVisibility(View.VISIBLE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTopData(WaterRescueTopDataModel model) {
        // The footer state is set even when the reply is empty. New items are appended to what
        // topList already holds.
        topAdapter.setAllLoaded(false);
        topAdapter.showNoMoreFooter();
        if (model != null && model.data != null && model.data.size() > 0) {
            topList.addAll(model.data);
            topAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showVolunteers(VolunteerDataModel model) {
        // A null reply opens nothing.
        if (model != null) {
            Intent intent = new Intent();
            if (model.data != null) {
                // auditStatus 0 opens the application screen with the status. 2 adds the failInfo.
                // 3 opens it with no extras. Any other value opens MyRecommendActivity with the
                // record. A missing record opens the application screen with no extras.
                if (model.data.auditStatus == 0) {
                    intent.setClass(context, ApplyVolunteerActivity.class);
                    intent.putExtra("status", model.data.auditStatus);
                } else if (2 == model.data.auditStatus) {
                    //审查不通过的状态
                    intent.setClass(context, ApplyVolunteerActivity.class);
                    intent.putExtra("status", model.data.auditStatus);
                    intent.putExtra("failInfo", model.data.failInfo);
                } else if (3 == model.data.auditStatus) {
                    intent.setClass(context, ApplyVolunteerActivity.class);
                } else {
                    intent.setClass(context, MyRecommendActivity.class);
                    intent.putExtra("model", model.data);
                }
            } else {
                intent.setClass(context, ApplyVolunteerActivity.class);
            }
            startActivity(intent);
        }
    }

}
