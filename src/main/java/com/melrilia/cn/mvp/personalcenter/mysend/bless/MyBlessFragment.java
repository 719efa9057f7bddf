/*
 * Lists the user's bless projects page by page. initViews sets up the list and loads page 1, and
 * showBlessList appends each page and toggles the empty view. onLoadMore moves to the next page
 * while mPageIndex is below mTotalPages, and onPageFailed rolls the index back. The adapter's
 * allLoaded flag works as a busy flag: onLoadMore sets it before requesting, and the result or the
 * failure clears it. Payment-success and profile-update events clear the list and start again from
 * page 1.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.UpdateMyBlessEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessListModel;
import com.melrilia.cn.mvp.waterlove.bless.WaterBlessModel;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBlessFragment extends BaseFragment<BlessPresenter> implements BlessView, MyBlessAdapter.LoadMoreListener {

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    private MyBlessAdapter mAdapter;
    /**
     * Shared with the adapter as its items. Only this fragment adds to or clears it, and it
     * notifies the adapter after each change.
     */
    List<WaterBlessModel> mBlessList = new ArrayList<>();
    private int mPageSize = 10;
    private int mPageIndex = 1;
    //总页数
    private int mTotalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bless_manage;
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy, so events reach this fragment from its
        // view setup until it is destroyed.
        EventBus.getDefault().register(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dp2px(getResources(), 10), getResources().getColor(R.color.divide_color)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));
        mAdapter = new MyBlessAdapter(context, mBlessList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BlessItemNavigator(this));

        presenter.loadBlessList(AppConstants.token, mPageSize, mPageIndex);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        // A successful payment restarts paging. The list is emptied and shown empty at once, then
        // page 1 is requested, and its result also refreshes mTotalPages.
        if (event.isSuccess) {
            mBlessList.clear();
            mAdapter.notifyDataSetChanged();
            mPageIndex = 1;
            presenter.loadBlessList(AppConstants.token, mPageSize, mPageIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(UpdateMyBlessEvent event) {
        if (event.isUpdate) {
            UserInfoModel userInfoModel = ContextApplication.userInfo;
            if (userInfoModel != null) {
                // The reload happens only when stored user info exists and has a non-empty
                // headerPic.
                if (!TextUtils.isEmpty(userInfoModel.headerPic)) {
                    mBlessList.clear();
                    mAdapter.notifyDataSetChanged();
                    mPageIndex = 1;
                    presenter.loadBlessList(AppConstants.token, mPageSize, mPageIndex);
                }
            }
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (mPageIndex > 1) {
            // Example: if the request for page 3 fails, the index goes back to 2 and the next
            // onLoadMore asks for page 3 again. Page 1 is never rolled back.
            mPageIndex--;
            mAdapter.setAllLoaded(false);
        }
    }

    @Override
    public void onLoadMore() {
        // While this flag is true, a request is in flight or an earlier call found no further
        // page, so repeated scroll callbacks cannot request the same page twice.
        if (mAdapter.isAllLoaded()) {
            return;
        }

        mAdapter.setAllLoaded(true);
        // Example: with 3 pages, successive calls request pages 2 and 3, and the next call shows
        // the no-more footer instead. While mTotalPages is still 0, every call ends at the footer.
        if (mPageIndex < mTotalPages) {
            mPageIndex++;
            presenter.loadBlessList(AppConstants.token, mPageSize, mPageIndex);
        } else {
            mAdapter.showNoMoreFooter();
        }
    }

    @Override
    public void showBlessList(WaterBlessListModel model) {
        // The flag is cleared first so a later scroll can request the next page, whether or not
        // this page had rows.
        mAdapter.setAllLoaded(false);
        if (model != null && model.data != null) {
            if (model.data.list != null && model.data.list.size() > 0) {
                // The page count is taken from the first non-empty response and from every page 1.
                if (mTotalPages == 0 || mPageIndex == 1) {
                    mTotalPages = model.data.pages;
                }
                mBlessList.addAll(model.data.list);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.showNoMoreFooter();
            }
        } else {
            mAdapter.showNoMoreFooter();
        }

        // The empty view depends on the whole accumulated list, not just this page, so an empty
        // later page keeps the rows already shown.
        if (mBlessList.size() == 0) {
            mEmptyIv.setImageResource(R.mipmap.no_recommend);
            mEmptyTv.setText("您还没有发起过祈福哦！");
            mEmptyLl.setVisibility(View.VISIBLE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected BlessPresenter createPresenter() {
        return new BlessPresenter(this);
    }
}
