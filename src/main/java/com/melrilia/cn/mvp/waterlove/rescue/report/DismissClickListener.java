/*
 * Closes the popup it was built with when its view is tapped, such as the confirm text of the
 * adapter's sample popup.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;
import android.widget.PopupWindow;

class DismissClickListener implements View.OnClickListener {
  final PicGridAdapter adapter;

  final PopupWindow popupWindow;

  DismissClickListener(PicGridAdapter adapter, PopupWindow popupWindow) {
    this.adapter = adapter;
    this.popupWindow = popupWindow;
  }

  @Override
  public void onClick(View view) {
    popupWindow.dismiss();
  }
}
