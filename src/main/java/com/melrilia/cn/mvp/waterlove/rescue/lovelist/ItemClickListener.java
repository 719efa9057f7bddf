/*
 * Row click handler that LoveListAdapter creates on each bind and that reports the row's fixed
 * position to the adapter's listener.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final LoveListAdapter adapter;
    final int position;

    ItemClickListener(LoveListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is captured at bind time, so a click is dropped when no listener is set or
        // the list has since shrunk, e.g. position 5 with 4 items.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
