/*
 * Sizes one grid cell once the grid has been laid out and its width can be read.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class ItemSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final PicGridAdapter adapter;

  final View view;

  ItemSizeLayoutListener(PicGridAdapter adapter, View view) {
    this.adapter = adapter;
    this.view = view;
  }

  @Override
  public void onGlobalLayout() {
    // Removed first, so each registration runs only once. Every deferred cell registers its own
    // listener.
    adapter.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

    // Here you can get the size :)
    adapter.gridWidth = adapter.gridView.getWidth();

    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Same rule as adjustItemHeight. Width 1000 gives 1000-40-40=920, /3 = 306 wide, and 306*68/86
    // = 241 high.
    params.width = (adapter.gridWidth - (adapter.gridWidth / 25) - (adapter.gridWidth / 25))/3;
    params.height = params.width * 68 / 86;
    view.setLayoutParams(params);
  }
}
