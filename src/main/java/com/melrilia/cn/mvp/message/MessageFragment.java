/*
 * Message list screen: on each resume it empties the list and asks the presenter for messages by
 * token, and showMessages appends what arrives to the list the adapter renders. The first
 * non-empty response also adds spacer header and footer views to the recycler view. Tapping a row
 * sends the row's group number through presenter.refreshList; when that succeeds, onRefreshed
 * clears the list and loads it again. Errors from any request stop the refresh spinner and show
 * the message text.
 */
package com.melrilia.cn.mvp.message;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatActivity;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.headerrecycleview.DeleteItemRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<MessagePresenter> implements
        MessageView, MessageListAdapter.AdapterCallback, MessageListAdapter.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mReFreshLayout;

    @BindView(R.id.recycleview)
    DeleteItemRecyclerView mRecyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    @BindView(R.id.tv_empty)
    TextView mEmptyTv;

    /**
     * Backing list shared by reference with the adapter, so every change here must be followed by
     * a notify call before the rows update.
     */
    List<MessageListModel> messageList = new ArrayList<>();
    MessageListAdapter adapter;
    boolean hasLoaded;
    /**
     * Size of the first non-empty response. While it is 0, the next non-empty response adds the
     * header and footer spacers, so they are added only once per fragment instance.
     */
    private int initialCount;
    private int pageSize = 10;
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initViews() {
        //refreshLayout
        mReFreshLayout.setOnRefreshListener(new MessageRefreshListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.context));
        //添加分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(super.context,
                1,
                DensityUtil.dpToPx(getResources(), 10),
                getResources().getColor(R.color.white));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setOnScrollListener(new LoginScrollListener(super.context, mRecyclerView, false));

        // The fragment itself serves as both the adapter callback and the row-click listener, and
        // the adapter holds messageList itself rather than a copy.
        adapter = new MessageListAdapter(context, this.messageList, this, this);

        mRecyclerView.setAdapter(adapter);
        // Row delete events go to a MessageItemListener that holds this fragment.
        adapter.setDeleteListener(new MessageItemListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the reload keeps rows from being duplicated, because showMessages
        // appends rather than replaces.
        this.messageList.clear();
        adapter.notifyDataSetChanged();
        super.presenter.loadMessages(AppConstants.token);
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public void showMessages(MessageDataModel messages) {
        // Stop the pull-to-refresh spinner whether or not data came back.
        mReFreshLayout.setRefreshing(false);

        mReFreshLayout.setRefreshing(false);
        // Clear the adapter's all-loaded flag first; the empty branch below then shows its no-more
        // footer instead.
        adapter.setAllLoaded(false);
        // A null model, a null list and an empty list all take the else branch.
        if (null != messages && null != messages.data && messages.data.size() > 0) {
            if (initialCount == 0) {
                initialCount = messages.data.size();

                LinearLayout headerLayout = new LinearLayout(super.context);
                LinearLayout footerLayout = new LinearLayout(super.context);

                LinearLayout.LayoutParams layoutParamsHeader = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Spacer heights: 10dp above the first row and 80dp below the last.
                layoutParamsHeader.height = DensityUtil.dpToPx(getResources(), 10);
                headerLayout.setLayoutParams(layoutParamsHeader);
                mRecyclerView.addHeaderView(headerLayout);

                LinearLayout.LayoutParams layoutParamsFooter = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsFooter.height = DensityUtil.dpToPx(getResources(), 80);
                footerLayout.setLayoutParams(layoutParamsFooter);
                mRecyclerView.addFooterView(footerLayout);
            }
            // Appends, so callers must clear messageList first to replace the rows rather than
            // extend them; onResume and onRefreshed both do this.
            messageList.addAll(messages.data);
            adapter.notifyDataSetChanged();
            mRecyclerView.resetItemScroll();

        } else {
            adapter.showNoMoreFooter();
            adapter.notifyDataSetChanged();
        }

        // The empty placeholder depends on the accumulated list, not on this response: an empty
        // response after earlier rows still hides it.
        if (messageList.size() > 0) {
            mEmptyLl.setVisibility(View.GONE);
        } else {
            mEmptyTv.setText("暂无消息...");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshed(BaseModel model) {
        // A null result leaves the list untouched; otherwise the list is cleared, pageIndex goes
        // back to 1 and the messages are requested again.
        if (null != model) {
            messageList.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            super.presenter.loadMessages(AppConstants.token);


        }
    }

    /**
     * Row whose group, merchant and order fields openGroupChat copies into the chat intent.
     */
    MessageListModel selectedItem;

    @Override
    public void onItemClick(View view, int position) {
        // Sends the tapped row's groupNo through refreshList; its success arrives in onRefreshed,
        // which reloads the list.
        super.presenter.refreshList(AppConstants.token, messageList.get(position).groupNo);
    }

    @Override
    public void openGroupChat(BaseModel model) {
        // Only a non-null result opens the chat, and its extras come from selectedItem and its
        // content.
        if (null != model) {
            Intent intent = new Intent();
            intent.setClass(super.context, GroupChatActivity.class);
            intent.putExtra("groupId", selectedItem.imGroupId);
            intent.putExtra("title", selectedItem.merchantName);
            intent.putExtra("orderNo", selectedItem.groupNo);
            intent.putExtra("merchantId", selectedItem.content.merchantId);
            intent.putExtra("orderStatus", selectedItem.content.status);
            startActivity(intent);
        }

    }

    @Override
    public void showMessage(String message) {
        // Besides the base message display, stop the spinner so a failed request does not leave it
        // spinning.
        super.showMessage(message);
        mReFreshLayout.setRefreshing(false);
    }
}
