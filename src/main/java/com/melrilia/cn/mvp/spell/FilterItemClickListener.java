/*
 * Handles a tap on one filter row: records it as the shared selection, redraws the list so the
 * highlight moves, then reports the row's index and text to the adapter's listener.
 */
package com.melrilia.cn.mvp.spell;

import android.view.View;

 class FilterItemClickListener implements View.OnClickListener {
  final FilterAdapter adapter;
  final int position;

  FilterItemClickListener(FilterAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    FilterAdapter.selectedPosition = position;
    adapter.notifyDataSetChanged();
    if (adapter.itemClickListener != null && position < adapter.items.size()) {
      adapter.itemClickListener.onItemClick(v, position, adapter.items.get(position));
    }
  }
}
