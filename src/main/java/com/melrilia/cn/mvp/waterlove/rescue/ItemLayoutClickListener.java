/*
 * Forwards a tap on a rescue list row to the list adapter's item listener, with the position
 * captured when the row was bound.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.view.View;

class ItemLayoutClickListener implements View.OnClickListener {
    final WaterRescueAdapter adapter;
    final int position;

    ItemLayoutClickListener(WaterRescueAdapter waterRescueAdapter, int i) {
        this.adapter = waterRescueAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so setting it after binding still works; stale
        // positions past the list end are ignored.
        if (this.adapter.itemClickListener != null && this.position < this.adapter.items.size()) {
            this.adapter.itemClickListener.onItemClick(v, this.position);
        }
    }
}
