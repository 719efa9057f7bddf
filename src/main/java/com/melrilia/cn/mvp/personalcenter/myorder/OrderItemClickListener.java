/*
 * Forwards a row click to the adapter's item click listener, with the position captured when the
 * listener was made.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.view.View;

class OrderItemClickListener implements View.OnClickListener {
    final MyOrderAdapter adapter;
    final int position;

    OrderItemClickListener(MyOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when no item listener is set, or when the saved position is beyond the
        // adapter's current item count.
        if (adapter.itemClickListener != null && position < adapter.items.size()) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
