/*
 * Opens the adapter's full-size sample popup when the small sample picture in the grid is tapped.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;

class SampleClickListener implements View.OnClickListener {
  final PicGridAdapter adapter;

  SampleClickListener(PicGridAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    adapter.showLookPicPopup();
  }
}
