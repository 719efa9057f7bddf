/*
 * Shows the contributions for one item, identified by the id passed in the Intent, with a total
 * label built from the money extra. Once the views are set up it asks the presenter for data, and
 * showContributions appends each result to mItems, the list the adapter also reads. loadMore is
 * called on scroll or retry and uses the adapter's all-loaded flag so that only one request runs
 * at a time.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info.lovecontribution;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class LoveContributionActivity extends BaseActivity<LoveContributionPresenter> implements LoveContributionView, LoveContributionAdapter.OnLoadMoreListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_total)
    TextView mTotalTv;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    private String mRequestId;
    private LoveContributionAdapter mAdapter;
    /**
     * Shared with the adapter, so appending here is what adds rows.
     */
    private List<LoveContributionModel> mItems = new ArrayList<>();
    private int mPageSize = 10;
    private int mPageNum = 1;
    private int mTotalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_love_contribution;
    }

    @Override
    protected LoveContributionPresenter createPresenter() {
        return new LoveContributionPresenter(this);
    }

    @Override
    public void showContributions(LoveContributionDataModel contributionDataModel) {
        // Clears the flag that loadMore sets, even for an empty response, so another page can be
        // requested.
        mAdapter.setAllLoaded(false);
        // Any missing level is treated as the end of the data.
        if (contributionDataModel == null || contributionDataModel.data == null || contributionDataModel.data.list == null) {
            mAdapter.showNoMoreFooter();
            return;
        }
        mItems.addAll(contributionDataModel.data.list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore() {
        if (mAdapter.isAllLoaded()) {
            return;
        }
        mAdapter.setAllLoaded(true);
        // With mPageNum 1 and mTotalPages 3 this requests page 2; at 3 of 3 the footer shows and
        // the flag stays set, so later calls return at once.
        if (mPageNum < mTotalPages) {
            mPageNum++;
            mPresenter.loadContributions(AppConstants.token, mRequestId);
        } else {
            mAdapter.showNoMoreFooter();
        }
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        mRequestId = getIntent().getStringExtra("id");
        String money = getIntent().getStringExtra("money");
        mTotalTv.setText("共计" + money + "元");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DensityUtil.dpToPx(getResources(), 0.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        // Created before the first request so that showContributions never finds mAdapter null.
        mAdapter = new LoveContributionAdapter(mContext, mItems, this);
        mAdapter.setFooterHeight(150);
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.loadContributions(AppConstants.token, mRequestId);
    }
}
