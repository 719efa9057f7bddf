/*
 * Waits for the keyword grid's layout to learn its width, stores that width in the adapter's
 * shared columnWidth and sizes one item view to a third of it, less margins.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class ColumnWidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final RecentKeywordAdapter adapter;
  final View view;

  ColumnWidthLayoutListener(RecentKeywordAdapter adapter, View view) {
    this.adapter = adapter;
    this.view = view;
  }

  @Override
  public void onGlobalLayout() {
    // Unregistering first makes this run only once; the stored width then lets later getView calls
    // size items directly.
    this.adapter.gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    RecentKeywordAdapter recentAdapter = this.adapter;
    recentAdapter.columnWidth = recentAdapter.gridView.getWidth();
    ViewGroup.LayoutParams params = this.view.getLayoutParams();
    int margin = this.adapter.columnWidth / 25;
    // Uses the same formula as adjustItemWidth: for a 1000 px grid the margin is 40 and the width
    // is (1000 - 80) / 3 = 306 after integer division.
    params.width = (this.adapter.columnWidth - margin - margin) / 3;
    this.view.setLayoutParams(params);
  }
}
