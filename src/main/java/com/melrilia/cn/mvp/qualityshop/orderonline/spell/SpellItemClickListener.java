/*
 * Handles taps on one row and forwards the position captured at bind time to the adapter's item
 * listener. The listener is read at tap time, and a position that is no longer inside items is
 * dropped.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.spell;

import android.view.View;

class SpellItemClickListener implements View.OnClickListener {

    final SpellAdapter adapter;
    final int position;

    SpellItemClickListener(SpellAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
