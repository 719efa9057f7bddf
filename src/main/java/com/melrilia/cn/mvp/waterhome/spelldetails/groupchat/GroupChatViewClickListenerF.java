/*
 * A ButterKnife debounced listener that routes a click on one group-chat view to the activity's
 * shared click method.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupChatViewClickListenerF extends DebouncingOnClickListener {
    final GroupChatActivity_ViewBinding binding;
    final GroupChatActivity activity;

    GroupChatViewClickListenerF(GroupChatActivity_ViewBinding binding, GroupChatActivity activity2) {
        this.binding = binding;
        this.activity = activity2;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
