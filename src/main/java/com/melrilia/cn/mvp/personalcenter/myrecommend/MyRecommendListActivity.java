/*
 * Shows a paged list of recommended merchants, with an empty-state message when no row has come
 * back. initView wires up the recycler view and adapter, then asks LocationHelper for a position
 * through RecommendLocationListener. Scrolling calls onLoadMore, which asks RecommendPresenter for
 * the next page. The answer comes back as showRecommendList or onPageFailed. The adapter's
 * all-loaded flag doubles as a busy flag: it is set before each request onLoadMore sends and
 * cleared by the answer, so onLoadMore starts no second request while its own is pending.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendListActivity extends BaseActivity<RecommendPresenter> implements MyRecommendView, RecommendAdapter.OnLoadMoreListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    private RecommendAdapter adapter;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    /**
     * The adapter receives this same list object, so rows added here show up in the adapter once
     * it is notified.
     */
    private List<MyRecommendModel> dataList = new ArrayList<>();

    /**
     * Pages are 1-based, and pageNum tracks the last page requested; it steps back when that
     * page fails.
     */
    int pageSize = 10;
    int pageNum = 1;
    /**
     * Taken from the first non-empty page and not updated after that. It stays 0 until then.
     */
    private int totalPages;

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_recommend_list;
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
        if (adapter.isAllLoaded()) {
            return;
        }
        // The flag is set before the request, so further scroll events return early until
        // showRecommendList or onPageFailed clears it.
        adapter.setAllLoaded(true);
        // Example: with pageNum 1 and totalPages 3, page 2 is requested. With pageNum 3, the
        // no-more footer is shown instead. While totalPages is still 0, this also takes the footer
        // path.
        if (pageNum < totalPages) {
            pageNum++;
            super.mPresenter.loadRecommendList(AppConstants.token, ContextApplication.defaultLongitude, ContextApplication.defaultLatitude, pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are separated by a 10dp white divider, converted to pixels for the screen density.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DensityUtil.dp2px(getResources(), 10f), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        adapter = new RecommendAdapter(mContext, dataList, this);
        adapter.setFooterHeight(DensityUtil.dp2px(getResources(), 40f));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecommendItemClickListener(this));

        // An empty header with 10dp of top padding adds space above the first row.
        LinearLayout headView = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(lp);
        headView.setPadding(0, DensityUtil.dp2px(getResources(), 10f), 0, 0);
        mRecyclerView.addHeaderView(headView);


        LocationHelper.getInstance().requestLocation(new RecommendLocationListener(this));
    }

    @Override
    public void showRecommendList(RecommendListModel model) {
        // The busy flag is cleared for every answer, empty or not.
        adapter.setAllLoaded(false);
        if (model != null && model.data != null && model.data.list != null && model.data.list.size() > 0) {
            if (totalPages == 0) {
                totalPages = model.data.pages;
            }
            dataList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty page is read as the end of the list.
            adapter.showNoMoreFooter();
        }
        // This is checked after every answer, so the empty view appears only while no row has
        // arrived yet.
        if (dataList.size() == 0) {
            mEmptyIv.setImageResource(R.mipmap.no_attention);
            mEmptyTv.setText("暂无关注，去关注一些吧");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }
}
