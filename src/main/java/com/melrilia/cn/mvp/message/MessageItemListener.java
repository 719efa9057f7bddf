package com.melrilia.cn.mvp.message;

import android.view.View;

import com.melrilia.cn.common.AppConstants;

/**
 * A tap on a row: marks its messages read, then the group chat of that order opens
 * (MessageFragment.openGroupChat).
 */
class MessageItemListener implements MessageListAdapter.OnItemDeleteListener {
    final MessageFragment fragment;

    MessageItemListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDelete(View v, int position) {
        fragment.selectedItem = fragment.messageList.get(position);
        fragment.presenter.loadGroupDetail(AppConstants.token, fragment.selectedItem.groupNo);
    }
}
