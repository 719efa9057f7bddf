/*
 * Expenditure tab of the love account: a paged list loaded through BudgetPresenter with account
 * type 1 and ten rows a page. initViews sets up the RecyclerView and requests page 1, and
 * showBudgetList appends each returned page to the list it shares with ExpendAdapter. onLoadMore,
 * the adapter's load-more listener, requests the next page, and onPageFailed steps back one page
 * on error. The adapter's all-loaded flag also acts as an in-flight guard between a request and
 * its reply.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount.expend;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.personalcenter.loveaccount.income.BudgetListModel;
import com.melrilia.cn.mvp.personalcenter.loveaccount.income.BudgetModel;
import com.melrilia.cn.mvp.personalcenter.loveaccount.income.BudgetPresenter;
import com.melrilia.cn.mvp.personalcenter.loveaccount.income.BudgetView;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 爱心账户支出
 */
public class ExpendFragment extends BaseFragment<BudgetPresenter> implements BudgetView, ExpendAdapter.LoadMoreListener {

    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    private ExpendAdapter adapter;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    private List<BudgetModel> budgetList = new ArrayList<>();
    /**
     * Stays 0 until the first non-empty page arrives; showBudgetList uses 0 to know when to add
     * the header and the footer.
     */
    private int totalPages;
    private int pageSize = 10;
    /**
     * Pages are 1-based, and initViews requests page 1.
     */
    private int currentPage = 1;
    private int accountType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expend;
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context,
                1, DensityUtil.dpToPx(getResources(), 0.0F),
                getResources().getColor(R.color.divide_color)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));
        adapter = new ExpendAdapter(context, budgetList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new FragmentItemClickListener(this));
        presenter.loadBudgets(AppConstants.token, accountType, pageSize, currentPage);
    }

    @Override
    public void showBudgetList(BudgetListModel listModel) {
        adapter.setAllLoaded(false);
        // Missing or empty page data adds nothing and shows the no-more footer instead.
        if (listModel != null && listModel.data != null && listModel.data.list != null && listModel.data.list.size() > 0) {
            // Only the first non-empty reply sets totalPages and adds the header and footer views,
            // so later pages do not add them again.
            if (totalPages == 0) {
                totalPages = listModel.data.pages;
                View headerView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_budget_header, mRecyclerView, false);
                mRecyclerView.addHeaderView(headerView);
                View footerView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_budget_footer, mRecyclerView, false);
                mRecyclerView.addFooterView(footerView);
            }
            budgetList.addAll(listModel.data.list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.showNoMoreFooter();
        }

        // Checked after every reply, so the empty view appears only while no page has delivered a
        // row.
        if (budgetList.size() == 0) {
            mEmptyIv.setImageResource(R.mipmap.no_recommend);
            mEmptyTv.setText("您还没有任何支出哦！");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (currentPage > 1) {
            currentPage--;
            adapter.setAllLoaded(false);
        }
    }

    @Override
    protected BudgetPresenter createPresenter() {
        return new BudgetPresenter(this);
    }

    @Override
    public void onLoadMore() {
        // A true flag means a request is already pending or the last page was reached, so repeated
        // triggers are dropped here.
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);

        // Example: with totalPages 3, successive calls move currentPage from 1 to 2 to 3. The next
        // call shows the no-more footer and leaves the flag true, so later calls stop at the
        // guard. If the first reply was empty, totalPages stays 0 and the first call goes straight
        // to the footer.
        if (currentPage < totalPages) {
            currentPage += 1;
            presenter.loadBudgets(AppConstants.token, accountType, pageSize, currentPage);
        } else {
            adapter.showNoMoreFooter();
        }
    }
}
