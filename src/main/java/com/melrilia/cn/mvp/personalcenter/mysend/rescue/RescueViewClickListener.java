/*
 * Passes a plain view click for one row to the adapter's itemClickListener, using the row position
 * fixed at construction. Nothing happens when no listener is set or when the list has shrunk so
 * that the position is out of range.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.view.View;

class RescueViewClickListener implements View.OnClickListener {

    final MyRescueAdapter adapter;
    final int position;

    RescueViewClickListener(MyRescueAdapter adapter, int position) {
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
