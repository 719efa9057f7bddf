/*
 * Shows the current user's sent thank-guys posts in a paged RecyclerView, using the online-service
 * MySendedServicePresenter with type 2 and pages of 10. initViews builds the list and requests
 * page 1, and the presenter answers through showList, which appends the new rows. onLoadMore,
 * which the adapter's onRetry also calls, requests the next page. The adapter's all-loaded flag
 * works as a lock: onLoadMore sets it before requesting and showList clears it. Tapping a row
 * opens ThankGuysDetailsActivity.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.mysend;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServiceListModel;
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServiceModel;
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServicePresenter;
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServiceView;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MySendedThankGuysActivity extends BaseActivity<MySendedServicePresenter> implements MySendedServiceView, MySendedThankGuysAdapter.OnLoadMoreListener {
    @BindView(R.id.ll_empty) LinearLayout mEmptyLl;
    @BindView(R.id.recycleview) RecyclerView mRecyclerView;
    @BindView(R.id.topview) TopViewLayout mTopview;
    private MySendedThankGuysAdapter adapter;

    /**
     * The adapter receives this list as its items, and ThankGuysItemClickListener indexes it by
     * position. Appending here and calling notifyDataSetChanged therefore updates the rows.
     */
    List<MySendedServiceModel> dataList = new ArrayList<>();
    private int totalPage;
    private int type = 2;
    private int pageSize = 10;
    private int currentPage = 1;

    @Override
    public void showMessage(String message) {
        // The base implementation runs first, then the message is also shown as a toast.
        super.showMessage(message);
        ToastUtils.show(super.mContext, message);
    }

    @Override
    public void onLoadMore() {
        // A set flag means a request is still pending or the end was reached, so the call returns.
        if (adapter.isAllLoaded()) {
            return;
        }
        // Setting the flag before the request blocks a second onLoadMore until showList clears it.
        adapter.setAllLoaded(true);
        // Only a page below totalPage is requested. Otherwise the flag stays set and the footer
        // says nothing more is available. Later calls then return at the check above.
        if (currentPage < totalPage) {
            currentPage++;
            super.mPresenter.loadList(AppConstants.token, type, pageSize, currentPage);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    protected int getLayoutId() {
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_my_sended_thank_guys;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(super.mContext, 1, DensityUtil.dp2px(getResources(), 10.0F), getResources().getColor(R.color.white)));
        // LoginScrollListener receives this activity and the RecyclerView.
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        adapter = new MySendedThankGuysAdapter(super.mContext, dataList, this);
        adapter.setFooterHeight(DensityUtil.dp2px(getResources(), 40.0F));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ThankGuysItemClickListener(this));
        // The list is emptied before page 1 is requested, so re-running initViews does not append
        // to old rows.
        dataList.clear();
        super.mPresenter.loadList(AppConstants.token, type, pageSize, currentPage);
    }

    @Override
    public void showList(MySendedServiceListModel mySendedServiceListModel) {
        // The lock is cleared even when the page came back empty.
        adapter.setAllLoaded(false);
        // A null reply, null data or empty page adds nothing and shows the no-more footer instead.
        if (mySendedServiceListModel != null && mySendedServiceListModel.data != null && mySendedServiceListModel.data.size() > 0) {
            dataList.addAll(mySendedServiceListModel.data);
            adapter.notifyDataSetChanged();
        } else {
            adapter.showNoMoreFooter();
        }
        // The empty layout is shown only when no rows exist at all, for example when the first
        // page is empty.
        if (dataList.size() == 0) {
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MySendedServicePresenter createPresenter() {
        return new MySendedServicePresenter(this);
    }
}
