/*
 * Hands clicks on the WeChat option to the activity's click method, which starts the share when
 * user info allows it.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeChatFriendClickListener extends DebouncingOnClickListener {
    final InvitationFriendSelectActivity_ViewBinding binding;
    final InvitationFriendSelectActivity activity;
    WeChatFriendClickListener(InvitationFriendSelectActivity_ViewBinding binding, InvitationFriendSelectActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    /**
     * The base class calls doClick only for clicks that pass its debounce check.
     */
    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
