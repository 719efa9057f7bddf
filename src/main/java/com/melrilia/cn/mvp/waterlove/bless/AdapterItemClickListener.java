/*
 * Item click listener tied to one row position: it calls the WaterBlessAdapter's itemClickListener
 * with that stored position and ignores the position AdapterView passes, but only when a listener
 * is set and the position is still below items.size().
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.view.View;
import android.widget.AdapterView;

class AdapterItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final WaterBlessAdapter adapter;
    final int position;

    AdapterItemClickListener(WaterBlessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter.itemClickListener != null && this.position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, this.position);
        }
    }
}
