/*
 * Click handler for one row that passes the tap and its fixed position to the adapter's item click
 * listener.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final GroupChatAdapter owner;
    final int position;

    PositionClickListener(GroupChatAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is captured at bind time, so a tap is dropped once items has shrunk to that
        // size or below, or when no listener is set.
        if (owner.itemClickListener != null && position < owner.items.size()) {
            owner.itemClickListener.onItemClick(v, position);
        }
    }
}
