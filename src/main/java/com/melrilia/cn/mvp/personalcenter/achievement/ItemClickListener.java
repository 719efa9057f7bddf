/*
 * Passes a row tap to the adapter's item listener, with the position captured at bind time.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
  final AchievementAdapter adapter;

  final int position;

  ItemClickListener(AchievementAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    // The size check skips a tap whose captured position lies past the current list, for example
    // after a flush has emptied it.
    if (adapter.itemClickListener != null && position < adapter.items.size()) {
                    // item 点击
                    adapter.itemClickListener.onItemClick(v, position );
                }
  }
}
