/*
 * Full-screen paged list of evaluations for the id passed in the "id" intent extra, as opened from
 * the fragment's footer. initViews sets up the title bar and the list, then asks EvaluatePresenter
 * for page 1. Pages are appended to the shared list in onDataLoaded. onLoadMore keeps asking for
 * the next page until pageCount is reached, using the adapter's all-loaded flag as the in-flight
 * guard.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListActivity extends BaseActivity<EvaluatePresenter> implements EvaluateView, EvaluateAdapter.OnLoadMoreListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;

    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    private List<EvaluateModel> evaluateList = new ArrayList<>();
    private EvaluateAdapter adapter;

    private String id;
    private int pageSize = 10;
    private int pageNum = 1;
    private int pageCount;

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // A missing extra leaves id null, and that null is what every request then sends.
        id = getIntent().getStringExtra("id");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context,
                LinearLayoutManager.VERTICAL, DensityUtil.dp2px(getResources(),15), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context,
                mRecyclerView, false));

        adapter = new EvaluateAdapter(this, evaluateList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ActivityItemClickListener(this));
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
        if(adapter.isAllLoaded()) {
            return;
        }
        // Set before the request so repeated scroll callbacks can't ask for the same page twice; a
        // reply or a failure clears it.
        adapter.setAllLoaded(true);
        // With pages 2: the first scroll loads page 2. The next scroll finds 2 < 2 false, shows
        // the no-more footer and leaves the flag set.
        if(pageNum < pageCount) {
            pageNum++;
            presenter.loadEvaluates(id, pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void onDataLoaded(EvaluateDataModel model) {
        adapter.setAllLoaded(false);
        if(model != null && model.data != null && model.data.list != null) {
            // Taken from every reply, so the page limit follows the most recent count the server
            // sent.
            pageCount = model.data.pages;
            evaluateList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        } else {
            // A null reply or null list shows the no-more footer. An empty but non-null list adds
            // nothing and leaves the footer as it was.
            adapter.showNoMoreFooter();
        }
    }
}
