/*
 * Click handler that dismisses the popup window passed to its constructor, not any popup held by
 * the fragment.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListenerB implements View.OnClickListener {
  final PopupWindow popupWindow;

  final SendRescueFragment fragment;

  PopupDismissListenerB(SendRescueFragment fragment, PopupWindow popupWindow) {
    this.popupWindow = popupWindow;
     this.fragment= fragment;
  }

  @Override
  public void onClick(View view) {
        popupWindow.dismiss();
  }
}
