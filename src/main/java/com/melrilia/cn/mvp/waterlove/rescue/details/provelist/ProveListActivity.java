/*
 * Shows the paged list of proofs for the id passed in the intent. initView asks the presenter for
 * page 1, and showProveList appends each page to the list the adapter shares. loadMore, called on
 * scroll and on retry, asks for the next page. The adapter's all-loaded flag is raised before each
 * later page request and lowered when a page arrives or fails, so only one such request runs at a
 * time.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证列表
 */
public class ProveListActivity extends BaseActivity<ProveListPresenter> implements ProveListView,
        BaseListAdapter.OnLoadMoreListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @BindView(R.id.tv_prove_num)
    TextView mProveNumTv;

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    private List<ProveModel> proveList = new ArrayList<>();

    private BaseListAdapter adapter;

    /**
     * Rows per request; pages are numbered from 1.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private int totalPages;
    private int proveId;

    @Override
    protected ProveListPresenter createPresenter() {
        return new ProveListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prove_list;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dp2px(getResources(), 1.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));

        adapter = new BaseListAdapter(context, proveList, this);
        mRecyclerView.setAdapter(adapter);

        // A missing id reads as 0, and then no request is made, so the list stays empty.
        proveId = getIntent().getIntExtra("id", 0);
        if (proveId != 0) {
            presenter.loadProveList(AppConstants.token, proveId, pageSize, currentPage);
        }
    }

    @Override
    public void showProveList(ProveListModel proveListModel) {
        adapter.setAllLoaded(false);
        if (proveListModel != null && proveListModel.data != null
                && proveListModel.data.list != null && proveListModel.data.list.size() > 0) {
            // Only the first non-empty page sets the page count and the header; for example, a
            // total of 25 shows "25人实名认证".
            if (totalPages == 0) {
                totalPages = proveListModel.data.pages;
                mProveNumTv.setText(proveListModel.data.total + "人实名认证");
            }
            proveList.addAll(proveListModel.data.list);
            adapter.notifyDataSetChanged();
        } else {
            // An empty or missing reply ends paging by showing the no-more footer.
            adapter.showNoMoreFooter();
        }
        // The empty view is shown only when nothing has been loaded at all.
        if (proveList.size() == 0) {
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (currentPage > 1) {
            // Page 1 is requested from initView without raising the flag, so only later pages have
            // anything to undo.
            currentPage--;
            adapter.setAllLoaded(false);
        }
    }

    @Override
    public void loadMore() {
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);
        // With totalPages 3, two scrolls fetch pages 2 and 3; at page 3 the check fails and the
        // footer appears instead. Before any page arrives, totalPages is 0, so the footer shows at
        // once.
        if (currentPage < totalPages) {
            ++currentPage;
            presenter.loadProveList(AppConstants.token, proveId, pageSize, currentPage);
        } else {
            adapter.showNoMoreFooter();
        }
    }

}
