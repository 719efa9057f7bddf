/*
 * Row click handler that passes a tap to the adapter's itemClickListener, along with the position
 * captured when the row was bound.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;

class GoodsClickListener implements View.OnClickListener {

    final GoodsAdapter adapter;
    final int position;

    GoodsClickListener(GoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when no listener is set or when the list has since shrunk to that
        // position or below.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
