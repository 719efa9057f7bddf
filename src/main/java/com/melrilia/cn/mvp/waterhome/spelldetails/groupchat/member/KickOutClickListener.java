/*
 * Passes a tap on a member row's kick-out control on to the adapter's item click listener, along
 * with the row position.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.view.View;

class KickOutClickListener implements View.OnClickListener {
    final GroupMemberAdapter adapter;
    final int position;

    KickOutClickListener(GroupMemberAdapter groupMemberAdapter, int i) {
        this.adapter = groupMemberAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // If no itemClickListener is set, the tap does nothing. The position is the one captured
        // when the row was bound.
        if (this.adapter.itemClickListener != null) {
            this.adapter.itemClickListener.onItemClick(view, this.position);
        }
    }
}
