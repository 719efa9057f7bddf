/*
 * Row click handler that forwards to the adapter's item listener with the position captured at
 * construction.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import android.view.View;

class GoodsItemClickListener implements View.OnClickListener {
    final GoodsAdapter adapter;
    final int position;

    GoodsItemClickListener(GoodsAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        // The captured position is rechecked against the current items size in case the list
        // shrank; a null listener drops the click.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
