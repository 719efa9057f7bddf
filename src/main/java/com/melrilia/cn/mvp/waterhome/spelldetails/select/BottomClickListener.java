/*
 * Forwards clicks on the bottom area to the activity's click method, which dispatches by view id.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomClickListener extends DebouncingOnClickListener {
    final InvitationFriendSelectActivity_ViewBinding binding;
    final InvitationFriendSelectActivity activity;
    BottomClickListener(InvitationFriendSelectActivity_ViewBinding binding, InvitationFriendSelectActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    /**
     * Butter Knife's debouncing base calls doClick only when it lets a click through, so fast
     * repeat taps do not open several screens.
     */
    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
