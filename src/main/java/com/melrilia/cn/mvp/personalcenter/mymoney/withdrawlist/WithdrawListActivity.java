/*
 * Lists the detail rows of one withdrawal, chosen by the "id" intent extra, ten rows per request.
 * initView builds the list and asks the presenter for page 1. WithdrawListCallback then calls
 * showList with the rows, or onPageFailed. The adapter's allLoaded flag doubles as a busy flag:
 * onLoadMore sets it before requesting, and showList or onPageFailed clears it. pageNum is
 * advanced before each later request and stepped back if that request fails.
 */
package com.melrilia.cn.mvp.personalcenter.mymoney.withdrawlist;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawListActivity extends BaseActivity<WithdrawListPresenter> implements WithdrawListView, WithdrawAdapter.LoadMoreListener {


    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    private int withdrawId;  // 提现id

    /**
     * This is the same list object the adapter reads; showList appends to it, so it only grows.
     */
    private List<WithdrawModel> withdrawList = new ArrayList<>();
    private WithdrawAdapter adapter;

    private int pageSize = 10;
    private int pageNum =  1; //当前页数

    /**
     * Stays zero until the first non-empty page arrives.
     */
    private int totalPages; //总页数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_list;
    }

    @Override
    protected WithdrawListPresenter createPresenter() {
        return new WithdrawListPresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                DensityUtil.dp2px(getResources(), 1), getResources().getColor(R.color.divide_color)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        // This activity is the adapter's LoadMoreListener, so footer retries come back to
        // onLoadMore.
        adapter = new WithdrawAdapter(context, withdrawList, this);
        adapter.setFooterHeight(DensityUtil.dp2px(getResources(), 50));
        mRecyclerView.setAdapter(adapter);

        //头部paddingtop
        LinearLayout l = new LinearLayout(this);
        l.setOrientation(LinearLayout.VERTICAL);
        View v = new View(this);
        l.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header is a 1dp divider line inset 15dp on each side, with 10dp of padding above it,
        // placed before the first row.
        l.setPadding(DensityUtil.dp2px(getResources(), 15), DensityUtil.dp2px(getResources(), 10),
                DensityUtil.dp2px(getResources(), 15), 0);
        v.setBackgroundColor(getResources().getColor(R.color.divide_color));
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getResources(), 1)));
        l.addView(v);
        mRecyclerView.addHeaderView(l);

        withdrawId = getIntent().getIntExtra("id", 0);
        // Without an id, no request is made and the list stays empty.
        if (0 != withdrawId) {
            presenter.requestList(AppConstants.token, withdrawId, pageSize, pageNum);
        }

    }



    @Override
    public void showList(WithdrawListModel model) {
        //结束刷新，更新
        adapter.setAllLoaded(false);

        if (null == model || null == model.data || null == model.data.list
                || model.data.list.size() <= 0) {
            adapter.showNoMoreFooter();
        } else {
            // Taken from the first non-empty page only; later responses don't change it.
            if (totalPages == 0) {
                totalPages = model.data.pages;
            }
            // A short page is the last one: 7 rows with a pageSize of 10 shows the no-more footer
            // at once.
            if (model.data.list.size() < pageSize ) {
                adapter.showNoMoreFooter();
            }

            withdrawList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        }
        // The empty view is never hidden again, which holds because withdrawList only grows.
        if (withdrawList.size() == 0) {
            mEmptyLl.setVisibility(View.VISIBLE);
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
    public void onLoadMore() {
        // Stops a second request while one is pending. The flag stays set after the last page, so
        // later calls do nothing.
        if (adapter.isAllLoaded()) return;
        adapter.setAllLoaded(true);
        // With totalPages 3, calls at pageNum 1 and 2 advance the page and request it; at 3 the
        // footer shows that there is no more.
        if (pageNum < totalPages) {    //可以加载更多
            pageNum ++;
            presenter.requestList(AppConstants.token, withdrawId, pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }
}
