/*
 * Click listener that dismisses the popup window it was built with when the clicked view is
 * tapped.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;
import android.widget.PopupWindow;

class DismissOnClickListener implements View.OnClickListener {
  final SpellDetailsActivity activity;
  final PopupWindow window;

  DismissOnClickListener(SpellDetailsActivity activity, PopupWindow window) {
    this.activity = activity;
    this.window = window;
  }

  @Override
  public void onClick(View view) {
    // The popup dismissed is the one passed to the constructor, whatever view was clicked.
    window.dismiss();
  }
}
