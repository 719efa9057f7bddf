/*
 * Shows a paged list of posts and loads later pages as the user scrolls. initViews builds the
 * adapter over the shared items list and asks the presenter for page 1. The presenter's callback
 * then calls showList on success or onPageFailed on failure. onLoadMore uses the adapter's
 * all-loaded flag as a busy guard: it sets the flag before each request, showList clears it, and
 * onPageFailed clears it for pages after the first. totalPages comes from the first non-empty page
 * and caps how far currentPage may advance.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.mysended.MySendedServiceActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.send.SendServiceActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.ThankGuysActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineServiceActivity extends BaseActivity<OnlineServicePresenter> implements OnlineServiceView, OnlineServiceAdapter.OnLoadMoreListener {

    /**
     * The adapter is handed this same list reference, so pages are appended here and the adapter
     * is then told to redraw.
     */
    List<OnlineServiceModel> items = new ArrayList<OnlineServiceModel>();
    private OnlineServiceAdapter adapter;

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;

    /**
     * Never changes, and it reaches the API as the presenter's orderType argument, not as the page
     * index; the page index is currentPage.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * currentPage starts at 1, grows by one per onLoadMore that fetches, and steps back when that
     * page fails. totalPages stays 0 until the first non-empty page arrives.
     */
    private int currentPage = 1;
    private int totalPages;

    /**
     * Shared handler for the three bound buttons. The send and my-sent buttons go to the login
     * screen unless the stored login flag is true and the token is non-empty.
     */
    @OnClick({R.id.tv_send, R.id.iv_link_thank_guys, R.id.tv_my_sended})
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.tv_send:
                if (PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent.putExtra("type", 1);
                    intent.setClass(mContext, SendServiceActivity.class);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.iv_link_thank_guys:
                intent.setClass(mContext, ThankGuysActivity.class);
                startActivity(intent);
                // Only this branch finishes the current activity, so this screen leaves the back
                // stack when the thanks screen opens.
                finish();
                break;
            case R.id.tv_my_sended:
                if (PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false)
                        && !"".equals(AppConstants.token)) {
                    intent.setClass(mContext, MySendedServiceActivity.class);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                }
                startActivity(intent);
                break;
        }
    }

    @Override
    protected OnlineServicePresenter createPresenter() {
        return new OnlineServicePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_online_service;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        mTopview.setBackgroundColor(getResources().getColor(R.color.transparent));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(OnlineServiceActivity.this, mRecyclerView, false));
        // The activity itself is the load-more listener, so the adapter calls onLoadMore below on
        // scroll and on retry.
        adapter = new OnlineServiceAdapter(mContext, items, this);
        // Footer height is 50dp converted to pixels for the current screen density.
        adapter.setFooterHeight(DensityUtil.dp2px(getResources(), 50f));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AnswerItemClickListener(this));

        // While this first response is pending, totalPages is still 0, so onLoadMore can only show
        // the no-more footer.
        mPresenter.loadList(pageNum, pageSize, currentPage);
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    public void showList(OnlineServiceListModel model) {
        // Clears the busy flag set by onLoadMore, on both the data path and the empty path.
        adapter.setAllLoaded(false);
        if (model != null && model.data != null && model.data.list != null && model.data.list.size() > 0) {
            // Only the first non-empty page sets totalPages, and later responses cannot change it.
            if (totalPages == 0) {
                totalPages = model.data.pages;
            }
            items.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        } else {
            // A null model, missing data or an empty list appends nothing and shows the no-more
            // footer.
            adapter.showNoMoreFooter();
        }
    }

    /**
     * When the first page fails, neither currentPage nor the flag is touched.
     */
    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (currentPage > 1) {
            currentPage--;
            adapter.setAllLoaded(false);
        }
    }

    @Override
    public void onLoadMore() {
        // A set flag means a request is still pending or the last page was reached, so repeated
        // scroll events do nothing.
        if (adapter.isAllLoaded()) {
            return;
        }

        adapter.setAllLoaded(true);
        // With totalPages 3, scrolls at pages 1 and 2 fetch pages 2 and 3. At page 3 the footer
        // shows and the flag stays set, so later scrolls stop at the check above.
        if (currentPage < totalPages) {
            currentPage++;
            mPresenter.loadList(pageNum, pageSize, currentPage);
        } else {
            adapter.showNoMoreFooter();
        }
    }
}
