/*
 * Forwards a row click to the adapter's itemClickListener with the position captured when the
 * listener was built.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.view.View;

class PositionClickListener implements View.OnClickListener {

  final RecommendAdapter adapter;

  final int position;

  PositionClickListener(RecommendAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // Skipped when no listener is set or the position is at or past the adapter's item count.
    if (adapter.itemClickListener != null && position < adapter.items.size()) {
      adapter.itemClickListener.onItemClick(v, position);
    }
  }
}
