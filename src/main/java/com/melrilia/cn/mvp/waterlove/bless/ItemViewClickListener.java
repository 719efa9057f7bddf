/*
 * View click listener tied to one row position; it passes the clicked view and that position to
 * the adapter's itemClickListener when one is set and the position is below items.size().
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.view.View;

class ItemViewClickListener implements android.view.View.OnClickListener {
    final WaterBlessAdapter adapter;
    final int position;

    ItemViewClickListener(WaterBlessAdapter adapter, int position) {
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
