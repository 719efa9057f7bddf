/*
 * Handles a tap on a FilterAdapter row by marking it selected, redrawing every row so the old and
 * new rows recolor, and then reporting the row's position and text to any listener.
 */
package com.melrilia.cn.mvp.waterhome.filter;

import android.view.View;

class FilterItemClickListener implements View.OnClickListener {
    final FilterAdapter adapter;
    final int position;

    FilterItemClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // The position was fixed at bind time, so this bound check keeps items.get from failing if
        // the list has shrunk since.
        if (adapter.listener != null && position < adapter.items.size()) {
            adapter.listener.onItemClick(v, position, adapter.items.get(position));
        }
    }
}
