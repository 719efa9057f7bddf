/*
 * Adapts an AdapterView item click to the adapter's itemClickListener. It passes the captured
 * position, not the p argument.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.view.View;
import android.widget.AdapterView;

class PositionItemClickListener implements AdapterView.OnItemClickListener {

  final RecommendAdapter adapter;

  final int position;

  PositionItemClickListener(RecommendAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
    // Skipped when no listener is set or the captured position is no longer below the adapter's
    // item count.
    if (adapter.itemClickListener != null && position < adapter.items.size()) {
      adapter.itemClickListener.onItemClick(view, position);
    }
  }
}
