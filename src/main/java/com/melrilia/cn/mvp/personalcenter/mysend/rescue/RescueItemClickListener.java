/*
 * Adapts an AdapterView item click to the adapter's own itemClickListener for one row. The
 * position captured at construction is passed on, not the index the AdapterView reports. The call
 * is skipped when no listener is set or when the position is no longer below items.size(), for
 * example position 5 with 5 items.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.view.View;
import android.widget.AdapterView;

class RescueItemClickListener implements AdapterView.OnItemClickListener {

    final  MyRescueAdapter adapter;
    final  int position;

    RescueItemClickListener(MyRescueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
