/*
 * Row click listener that captures the adapter position at bind time. It forwards the click to the
 * adapter's itemClickListener only when one is set.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final GoodsAdapter adapter;
    final int position;

    ItemClickListener(GoodsAdapter args, int position) {
        adapter = args;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The size check skips a stale position, for example position 5 after items shrank to 3
        // entries.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
