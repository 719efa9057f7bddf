/*
 * Shows evaluations for an id inside a host screen: a header with the score, a paged list, and a
 * footer with the total count that opens EvaluateListActivity. initViews builds the list and asks
 * EvaluatePresenter for page 1. Replies come back to onDataLoaded, and failures come back to
 * onPageFailed. setId must run before initViews, since both the first request and the footer click
 * read id. The adapter's all-loaded flag also serves as the in-flight guard between onLoadMore and
 * the replies.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateFragment extends BaseFragment<EvaluatePresenter> implements EvaluateView, EvaluateAdapter.OnLoadMoreListener {

    /**
     * Package-visible so OpenListClickListener can pass it on as the "id" extra.
     */
    String id;

    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;

    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;


    private List<EvaluateModel> evaluateList = new ArrayList<>();
    private EvaluateAdapter adapter;
    private TextView scoreTv;
    private TextView evaluateSumTv;
    private TextView moreTv;

    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Stays 0 until the first page with items arrives. That page sets it, which also marks that
     * the footer has been added.
     */
    private int pageCount;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Needs initViews to have run, because scoreTv is found in the header there. A null or empty
     * score leaves the text unchanged.
     */
    public void showScore(String score) {
        if(!TextUtils.isEmpty(score)) {
            scoreTv.setText(ImageUrlUtils.formatScore(score)+"分");
        }
    }

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate;
    }


    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context,
                LinearLayoutManager.VERTICAL, DensityUtil.dp2px(getResources(),15), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context,
                mRecyclerView, false));

        adapter = new EvaluateAdapter(getActivity(), evaluateList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new FragmentItemClickListener(this));

        //添加头部
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_evaluate_header,mRecyclerView,false);
        scoreTv = headerView.findViewById(R.id.tv_score);

        mRecyclerView.addHeaderView(headerView);

        //请求数据
        presenter.loadEvaluates(id, pageSize, pageNum);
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
        // Trace with pageCount 3: page 1 loads, then scrolling asks for page 2 and then page 3. At
        // pageNum 3 the else branch shows the no-more footer and leaves the flag set, so every
        // later call returns here.
        if (adapter.isAllLoaded()) {
            return;
        }
        // The flag is set before the request so repeated scroll callbacks can't send the same page
        // twice. onDataLoaded clears it, and so does onPageFailed once pageNum is above 1.
        adapter.setAllLoaded(true);
        if (pageNum < pageCount) {
            pageNum++;
            presenter.loadEvaluates(id, pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void onDataLoaded(EvaluateDataModel model) {
        // Cleared first so that any reply, empty or not, reopens loading.
        adapter.setAllLoaded(false);

        if (model == null || model.data == null || model.data.list == null || model.data.list.size() <= 0) {
            adapter.showNoMoreFooter();
        } else {
            // Runs once: the footer, the total and the page limit are fixed from the first page
            // with items.
            if (pageCount == 0) {
                pageCount = model.data.pages;
                View footerView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_evaluate_footer,mRecyclerView,false);
                evaluateSumTv = footerView.findViewById(R.id.tv_evaluate_sum);
                moreTv = footerView.findViewById(R.id.tv_more);
                moreTv.setOnClickListener(new MoreClickListener(this));
                footerView.setOnClickListener(new OpenListClickListener(this));

                mRecyclerView.addFooterView(footerView);

                evaluateSumTv.setText(model.data.total + "条评论");

                // The more text appears only when there is more than one page.
                if(model.data.pages > 1) {
                    moreTv.setVisibility(View.VISIBLE);
                }
            }

            evaluateList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        }
        // The empty view shows only if no rows were ever added; an empty later page keeps the rows
        // already loaded.
        if(evaluateList.size() == 0) {
            mEmptyTv.setText("暂无评价");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }


}
