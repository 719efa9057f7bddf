/*
 * Click handler for one picture row. It forwards the tap, with the position captured at bind time,
 * to the adapter's current listener.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final DailySpellAdapter adapter;
    final int position;

    ItemClickListener(DailySpellAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Skips the tap when no listener is set or when the position is no longer inside items.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
