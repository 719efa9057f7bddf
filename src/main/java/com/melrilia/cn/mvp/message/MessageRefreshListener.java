package com.melrilia.cn.mvp.message;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melrilia.cn.common.AppConstants;

/**
 * Pull to refresh: loads the message list again from the first page.
 */
class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MessageFragment fragment;

    MessageRefreshListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.messageList.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.presenter.loadMessages(AppConstants.token);
    }
}
