/*
 * Selects a rating level when its cell is tapped and redraws the grid so the highlight moves. It
 * then forwards the tap to the adapter's listener if one is set and the position is in range.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.view.View;

class LevelClickListener implements View.OnClickListener {

  final EvaluateLevelAdapter adapter;
  final int position;

  LevelClickListener(EvaluateLevelAdapter adapter, int p) {
    this.adapter = adapter;
    position = p;
  }

  @Override
  public void onClick(View view) {
    adapter.selectedPosition = position;
    adapter.notifyDataSetChanged();
    if (null != adapter.listener && position < adapter.levels.size()) {
      adapter.listener.onLevelClick(view, position);
    }
  }
}
