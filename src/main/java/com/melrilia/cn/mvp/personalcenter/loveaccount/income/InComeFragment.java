/*
 * A fragment that lists a member's income records page by page. initViews builds the list and asks
 * for page 1. Each response goes through BudgetPresenter and BudgetListCallback back to
 * showBudgetList, which appends rows. Later pages come from loadMore, and onPageFailed undoes the
 * page step when a request fails. The adapter's all-loaded flag serves both as a "request in
 * flight" guard and as an "end reached" marker.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.income;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class InComeFragment extends BaseFragment<BudgetPresenter> implements BudgetView, BudgetAdapter.OnLoadMoreListener {
    /**
     * The adapter holds this same list, so appending here and notifying is all that is needed to
     * show new rows.
     */
    private List<BudgetModel> budgetList = new ArrayList<>();
    private BudgetAdapter adapter;
    private int pageSize = 10;
    /**
     * Pages start at 1. pageNum grows by one per loadMore that fetches, and steps back when that
     * page fails.
     */
    private int pageNum = 1;
    /**
     * Stays 0 until the first non-empty page arrives. While it is 0, loadMore compares 1 < 0,
     * which is false, so it shows the no-more footer.
     */
    private int totalPages;
    /**
     * Sent unchanged with every request.
     */
    private int type = 0;

    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_come;
    }

    @Override
    protected BudgetPresenter createPresenter() {
        return new BudgetPresenter(this);
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dpToPx(getResources(), 0.0F), getResources().getColor(R.color.divide_color)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));
        adapter = new BudgetAdapter(context, budgetList, this);
        adapter.setFooterDisabled(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BudgetItemClickListener(this));

        // The first page is requested without setting the busy flag. If page 1 fails, onPageFailed
        // leaves pageNum at 1.
        presenter.loadBudgets(AppConstants.token, type, pageSize, pageNum);
    }

    @Override
    public void showBudgetList(BudgetListModel listModel) {
        // Clears the flag that loadMore set, so the next loadMore can fetch again.
        adapter.setAllLoaded(false);
        if (listModel != null && listModel.data != null && listModel.data.list != null && listModel.data.list.size() > 0) {
            // header and footer are added once, with the first non-empty page
            if (totalPages == 0) {
                totalPages = listModel.data.pages;
                View header = LayoutInflater.from(context).inflate(R.layout.layout_budget_header, mRecyclerView, false);
                mRecyclerView.addHeaderView(header);
                View footer = LayoutInflater.from(context).inflate(R.layout.layout_budget_footer, mRecyclerView, false);
                mRecyclerView.addFooterView(footer);
            }
            budgetList.addAll(listModel.data.list);
            adapter.notifyDataSetChanged();
        } else {
            // An empty or missing page shows the no-more footer and adds no rows.
            adapter.showNoMoreFooter();
        }
        // The check is on the whole accumulated list, so an empty later page does not bring up the
        // empty view.
        if (budgetList.size() == 0) {
            mEmptyIv.setImageResource(R.mipmap.no_recommend);
            mEmptyTv.setText("您还没有收入哦！");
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
    public void loadMore() {
        // The flag is still set while a request is in flight or after the end was reached, so
        // repeated calls return here.
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);
        // With pages = 3, successive calls fetch pages 2 and 3. At pageNum 3 the test 3 < 3 fails
        // and the footer is shown.
        if (pageNum < totalPages) {
            pageNum++;
            presenter.loadBudgets(AppConstants.token, type, pageSize, pageNum);
        } else {
            // The flag stays set, so later calls stop at the check above.
            adapter.showNoMoreFooter();
        }
    }
}
