/*
 * Lists the user's own rescue projects page by page. initViews registers with EventBus, sets up
 * the RecyclerView with a MyRescueAdapter over the shared rescueList, and requests page 1 through
 * RescuePresenter. Results come back in onRescueListLoaded, which appends them and shows or hides
 * the empty view. The adapter calls onDataChanged to ask for more, and its all-loaded flag also
 * blocks new requests until the result or onPageFailed arrives. Pay-success and update events
 * clear the list and reload from page 1.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueListModel;
import com.melrilia.cn.mvp.waterlove.rescue.WaterRescueModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRescueFragment extends BaseFragment<RescuePresenter>
        implements RescueListView, MyRescueAdapter.DataChangeListener {

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    /**
     * The adapter holds this same list, so every change here is followed by notifyDataSetChanged.
     */
    List<WaterRescueModel> rescueList = new ArrayList<>();
    private MyRescueAdapter adapter;
    /**
     * Sent with every request; currentPage is the page most recently requested, starting at 1.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Page count reported by the server; 0 means unknown, and onDataChanged then shows the no-more
     * footer instead of requesting.
     */
    private int totalPages;

    @Override
    protected RescuePresenter createPresenter() {
        return new RescuePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_manage;
    }


    @Override
    public void initViews() {
        // Paired with unregister in onDestroy, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(super.context, 1, DensityUtil.dpToPx(getResources(), 10.0F), getResources().getColor(R.color.divide_color)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(super.context, mRecyclerView, false));
        // The fragment is passed as the DataChangeListener, which is how the adapter reaches
        // onDataChanged.
        adapter = new MyRescueAdapter(super.context, rescueList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new RescueItemClickHandler(this));
        super.presenter.loadList(AppConstants.token, pageSize, currentPage);
    }

    @Override
    public void onRescueListLoaded(WaterRescueListModel listModel) {
        // Clears the request guard set in onDataChanged for every result, including an empty one,
        // so the next scroll can ask again.
        adapter.setAllLoaded(false);
        // A null at any level or an empty list counts as no more data: nothing is appended and the
        // footer is shown.
        if (listModel != null && listModel.data != null && listModel.data.list != null && listModel.data.list.size() > 0) {
            // Taken from the first non-empty page. It is reset when an event reloads from page 1,
            // so a later change in the page count is picked up.
            if (totalPages == 0) {
                totalPages = listModel.data.pages;
            }
            // Pages accumulate: with pageSize 10, after pages 1 and 2 the list holds up to 20
            // rows.
            rescueList.addAll(listModel.data.list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.showNoMoreFooter();
        }
        // The check uses the accumulated list, so an empty later page keeps earlier rows and keeps
        // the empty view hidden.
        if (rescueList.size() == 0) {
            mEmptyIv.setImageResource(R.mipmap.no_recommend);
            mEmptyTv.setText("您还没有发起过项目哦！");
            mEmptyLl.setVisibility(View.VISIBLE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering to a fragment that
        // is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            // The list is cleared and shown empty first, then paging state is reset so the new
            // page-1 result sets totalPages again, and only then is page 1 requested.
            rescueList.clear();
            adapter.notifyDataSetChanged();
            currentPage = 1;
            totalPages = 0;
            super.presenter.loadList(AppConstants.token, pageSize, currentPage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(UpdateMyRescueEvent event) {
        // Same reset-and-reload as onEventPay, triggered by the update flag instead of a payment
        // result.
        if (event.isUpdate) {
            rescueList.clear();
            adapter.notifyDataSetChanged();
            currentPage = 1;
            totalPages = 0;
            super.presenter.loadList(AppConstants.token, pageSize, currentPage);
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (currentPage > 1) {
            // Example: if page 3 fails, currentPage drops back to 2, so the next onDataChanged
            // asks for page 3 again; a page-1 failure changes nothing here.
            currentPage--;
            adapter.setAllLoaded(false);
        }
    }

    // Requests the next page while more pages remain.
    @Override
    public void onDataChanged() {
        // Returns while a request is in progress or after the end has been reached.
        if (adapter.isAllLoaded()) {
            return;
        }
        // Set before requesting, so repeated scroll callbacks cannot fetch the same page twice.
        adapter.setAllLoaded(true);
        // Example: with totalPages 3 and currentPage 2, page 3 is requested; with currentPage 3,
        // the footer is shown and the flag stays set.
        if (currentPage < totalPages) {
            currentPage++;
            super.presenter.loadList(AppConstants.token, pageSize, currentPage);
        } else {
            adapter.showNoMoreFooter();
        }
    }
}
