/*
 * Calls GroupChatActivity.click with the tapped view once ButterKnife has debounced it; its flag
 * is shared by all such listeners, so near-simultaneous taps elsewhere are dropped.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpressionClickListener extends DebouncingOnClickListener {
    final GroupChatActivity_ViewBinding binding;
    final GroupChatActivity activity;

    ExpressionClickListener(GroupChatActivity_ViewBinding binding, GroupChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
