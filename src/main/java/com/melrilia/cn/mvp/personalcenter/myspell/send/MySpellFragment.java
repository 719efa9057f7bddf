/*
 * Shows one status's paged group list and handles its row actions. initViews registers with
 * EventBus, sets up the adapter over groupList and requests page one. showSpellList appends each
 * page, and onLoadMore requests more pages until totalPages is reached. A show tap goes through
 * onItemChildClick to a details request, and the answer picks the screen to open. Deleting goes
 * through searchGroups to showDeleteResult, which removes the entries and posts
 * UpdateOrderListEvent so each registered MySpellFragment reloads from page one.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.UpdateOrderListEvent;
import com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow.SendSpellShowActivity;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsActivity;
import com.melrilia.cn.mvp.waterhome.spellshow.details.SpellShowDetailsDataModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySpellFragment extends BaseFragment<MySpellPresenter>
        implements MySpellView, MySpellAdapter.LoadMoreListener
        , MySpellAdapter.OnItemChildClickListener {

    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    /**
     * Filled page by page and handed to the adapter in initViews; each change here is followed by
     * notifyDataSetChanged.
     */
    List<MySpellModel> groupList = new ArrayList<>();
    private MySpellAdapter adapter;
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * This stays 0 until a non-empty page arrives, and while it is 0, onLoadMore treats the list
     * as complete.
     */
    private int totalPages;
    /**
     * Row index saved by onItemChildClick and read when the details response arrives, to get that
     * row's groupNo and merchantId.
     */
    private int clickedPosition;

    /**
     * List filter sent with every load request; setStatus must be called before initViews, because
     * the first load uses it.
     */
    private int status = 0;
    /**
     * Group number of the pending delete, kept so that showDeleteResult knows which entries to
     * remove.
     */
    private String groupNo;

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_spell;
    }

    @Override
    public void initViews() {

        // The check comes first because EventBus throws if the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context,
                1,
                DensityUtil.dp2px(getResources(), 0),
                getResources().getColor(R.color.divide_color)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));

        // The fragment is passed as three of the adapter's arguments and implements its load-more
        // and child-click interfaces.
        adapter = new MySpellAdapter(context, this, groupList, this, this);
        adapter.setFooterHeight(DensityUtil.dp2px(getResources(), 40));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SpellDetailsClickListener(this));

        groupList.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        presenter.loadSpellList(AppConstants.token, status, pageSize, pageNum);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateOrderList(UpdateOrderListEvent event) {
        // Clears and restarts at page one; totalPages is reset so the next response sets it again.
        if (event.isUpdateOrderList) {
            groupList.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            totalPages = 0;
            presenter.loadSpellList(AppConstants.token, status, pageSize, pageNum);
        }
    }

    @Override
    protected MySpellPresenter createPresenter() {
        return new MySpellPresenter(this);
    }

    @Override
    public void onLoadMore() {
        // loading blocks overlapping requests, and showSpellList clears it. In the no-more branch
        // it stays true, so later calls return here at once.
        if (adapter.loading) {
            return;
        }

        adapter.loading = true;

        // For example, with totalPages 3, pageNum 3 shows the no-more footer, while pageNum 2
        // becomes 3 and that page is requested.
        if (pageNum < totalPages) {
            pageNum++;
            presenter.loadSpellList(AppConstants.token, status, pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void showSpellList(MySpellListModel listModel) {
        adapter.loading = false;
        // A null, data-less or empty response is treated as the end of the list.
        if (listModel != null && listModel.data != null
                && listModel.data.list != null
                && listModel.data.list.size() > 0) {
            // The page count is taken from the first non-empty response after each start from
            // page one; later pages do not change it.
            if (totalPages == 0) {
                totalPages = listModel.data.pages;
            }

            groupList.addAll(listModel.data.list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.showNoMoreFooter();
        }

        // The empty view depends on the whole accumulated list, not this page, so it appears only
        // when nothing has loaded.
        if (groupList.size() == 0) {
            mEmptyIv.setImageResource(R.mipmap.no_recommend);
            if (status == 0) {
                mEmptyTv.setText("您还没有发起过拼单哦！");
            } else if (status == 1) {
                mEmptyTv.setText("您还没有加入过拼单哦！");
            } else if (status == 2) {
                mEmptyTv.setText("暂无数据！");
            }
            mEmptyLl.setVisibility(View.VISIBLE);
        } else {
            mEmptyLl.setVisibility(View.GONE);
        }
    }


    @Override
    public void showSpellShowDetails(SpellShowDetailsDataModel detailsDataModel) {
        Intent intent = new Intent();
        intent.putExtra("orderNo", groupList.get(clickedPosition).groupNo);
        // Data present opens the show's details with the token; a null response or null data opens
        // SendSpellShowActivity with the row's merchantId instead.
        if (detailsDataModel != null && detailsDataModel.data != null) {
            intent.setClass(context, SpellShowDetailsActivity.class);
            intent.putExtra("token", AppConstants.token);
        } else {
            intent.setClass(context, SendSpellShowActivity.class);
            intent.putExtra("merchantId", groupList.get(clickedPosition).merchantId);
        }
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(View view, int position) {
        clickedPosition = position;
        // Only groupNo and an empty third argument are sent, and the result arrives in
        // showSpellShowDetails.
        presenter.loadSpellShowDetails(AppConstants.token, groupList.get(clickedPosition).groupNo, "");
    }

    @Override
    public void showDeleteResult(BaseModel model) {
        // A null result leaves both the list and the event untouched.
        if (model == null) {
            return;
        }

        // Removing through the iterator avoids ConcurrentModificationException and removes every
        // entry with the pending groupNo, not only the first.
        Iterator<MySpellModel> it = groupList.iterator();
        while(it.hasNext()){
            MySpellModel modelNext = it.next();
            if(modelNext.groupNo.equals(groupNo)){
                it.remove();
                adapter.notifyDataSetChanged();
            }
        }

        // This fragment also receives the event, so it reloads from page one along with the other
        // registered lists.
        UpdateOrderListEvent updateOrderListEvent = new UpdateOrderListEvent();
        updateOrderListEvent.isUpdateOrderList = true;
        EventBus.getDefault().post(updateOrderListEvent);
    }

    /**
     * Records groupNo for showDeleteResult, then sends the delete request with the given status.
     */
    public void searchGroups(String groupNo, String status) {
        this.groupNo = groupNo;

        presenter.deleteSpell(AppConstants.token, groupNo, status);

    }
}
