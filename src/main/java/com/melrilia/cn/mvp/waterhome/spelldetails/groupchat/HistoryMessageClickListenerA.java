/*
 * On a tap, asks the group-chat adapter to open an image preview for the message model held by
 * this listener.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.view.View;

class HistoryMessageClickListenerA implements View.OnClickListener {
    final GroupChatAdapter adapter;
    final HistoryMessageModel model;

    HistoryMessageClickListenerA(GroupChatAdapter groupChatAdapter, HistoryMessageModel historyMessageModel) {
        this.adapter = groupChatAdapter;
        this.model = historyMessageModel;
    }

    @Override
    public void onClick(View view) {
        this.adapter.openImagePreview(this.model);
    }
}
