/*
 * Passes clicks on the in-app friend option to the activity, which opens the friend list with the
 * order id and picture.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationFriendClickListener extends DebouncingOnClickListener {
    final InvitationFriendSelectActivity_ViewBinding binding;
    final InvitationFriendSelectActivity activity;
    StationFriendClickListener(InvitationFriendSelectActivity_ViewBinding binding, InvitationFriendSelectActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    /**
     * The debouncing base drops quick repeat taps before doClick runs.
     */
    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
