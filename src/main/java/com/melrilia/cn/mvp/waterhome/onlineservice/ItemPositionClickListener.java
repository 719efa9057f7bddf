/*
 * Forwards a row tap to the adapter's item listener, using the position fixed when the row was
 * bound.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import android.view.View;

class ItemPositionClickListener implements View.OnClickListener {
  final OnlineServiceAdapter adapter;

  final int position;

  ItemPositionClickListener(OnlineServiceAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // Nothing happens when no listener is set or the saved position lies past the current list's
    // end.
    if (null != adapter.itemClickListener && position < adapter.items.size()) {
      adapter.itemClickListener.onItemClick(view, position);
    }
  }
}
