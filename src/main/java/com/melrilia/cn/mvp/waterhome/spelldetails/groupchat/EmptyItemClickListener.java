/*
 * Item-click listener for GroupChatAdapter whose onItemClick has an empty body, so tapping a chat
 * row does nothing.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.view.View;

class EmptyItemClickListener implements GroupChatAdapter.OnItemClickListener {
    final GroupChatActivity activity;

    EmptyItemClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
