/*
 * Shows the paged bless list. initViews sets up the refresh layout, list layout, adapter and item
 * click, then asks WaterBlessPresenter for page 1. Replies come to showBlessList, which appends to
 * items and records the page count. onLoadMore asks for the next page and uses the adapter's
 * allLoaded flag as a guard, so scrolling starts at most one next-page request until a reply or
 * onPageFailed clears it. A successful payment event clears the list and loads again from page 1,
 * and the send button routes the same way as the parent's button but always passes position 1.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.mvp.waterlove.userselect.UserSelectActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterBlessFragment extends BaseFragment<WaterBlessPresenter> implements WaterBlessView, WaterBlessAdapter.OnLoadMoreListener {

    @BindView(R.id.topview)
    TopViewLayout mTopView;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mReFreshLayout;

    /**
     * The same list object is given to the adapter, so rows change here and the adapter shows them
     * after a notify call.
     */
    List<WaterBlessModel> items = new ArrayList<>();
    WaterBlessAdapter adapter;

    /**
     * pageNum counts from 1; totalPages is 0 until the first reply with data, so a load-more
     * before then shows the no-more footer.
     */
    int pageSize = 10;
    int pageNum = 1;
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_bless;
    }

    @OnClick({R.id.tv_send})
    void click(View view) {
        Intent intent = new Intent();
        if (view.getId() == R.id.tv_send) {
            // The user counts as logged out if the stored login flag is false or the token is
            // empty.
            if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
                intent.setClass(context, LoginActivity.class);
            } else {
                if (1 == ContextApplication.userInfo.roleId) {
                    intent.setClass(context, UserSelectActivity.class);
                } else {
                    intent.setClass(context, SendRescueAndBlessActivity.class);
                }
            }
            // 1 is the bless tab's index in WaterLoveFragment's tab list.
            intent.putExtra("position", 1);
            startActivity(intent);

        }
    }


    @Override
    protected WaterBlessPresenter createPresenter() {
        return new WaterBlessPresenter(this);
    }

    /**
     * Also shows the message as a toast after the base handling.
     */
    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        ToastUtils.show(context, msg);
    }

    @Override
    public void initViews() {
        mTopView.setTitleColor(getResources().getColor(R.color.white));
        // Registers only if not already registered, since EventBus throws on a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        mReFreshLayout.setRefreshing(false);
        mReFreshLayout.setOnRefreshListener(new WaterBlessRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(getResources(), 10),
                getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));

        // The fragment itself is the adapter's OnLoadMoreListener.
        adapter = new WaterBlessAdapter(context, items, WaterBlessFragment.this);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new WaterBlessItemClickListener(this));

        showLoading();
        presenter.requestBlessList(pageSize, pageNum);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * items is cleared before the request because showBlessList appends; without that, page 1
     * would be added after the old rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent payEvent) {
        if (payEvent.isSuccess) {
            items.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            presenter.requestBlessList(pageSize, pageNum);
        }
        //支付成功后处理事件
    }

    /**
     * Only a load-more failure (pageNum above 1) is undone; a failure on page 1 changes nothing
     * here.
     */
    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            adapter.setAllLoaded(false);
        }
    }

    /**
     * Example with totalPages 3: calls move pageNum from 1 to 2 and from 2 to 3 with a request
     * each; at 3 the footer is shown and the flag stays set, so later calls stop at the guard.
     */
    @Override
    public void onLoadMore() {
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);
        if (pageNum < totalPages) {
            pageNum += 1;
            presenter.requestBlessList(pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void showBlessList(WaterBlessListModel blessListdata) {
        mReFreshLayout.setRefreshing(false);
        mReFreshLayout.setRefreshing(false);
        // The guard is cleared on every reply, empty or not, so load-more can run again.
        adapter.setAllLoaded(false);
        if (blessListdata == null || blessListdata.data == null
                || blessListdata.data.list == null || blessListdata.data.list.size() <= 0) {
            // A null or empty reply shows the footer and leaves items and totalPages unchanged.
            adapter.showNoMoreFooter();
            return;
        }
        // totalPages is taken from every reply that has data, so a reload from page 1 updates it.
        totalPages = blessListdata.data.pages;
        items.addAll(blessListdata.data.list);
        adapter.notifyDataSetChanged();
    }
}
