/*
 * Forwards a member row's click to the friend adapter's itemClickListener with the bound position.
 * The call happens only when a listener is set and the position is still below the current item
 * count, so a click on a row past the end of a shrunken list is dropped.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;

class SpellMemberClickListener implements View.OnClickListener {
    final SpellFriendAdapter adapter;
    final int position;

    SpellMemberClickListener(SpellFriendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null &&
                position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
