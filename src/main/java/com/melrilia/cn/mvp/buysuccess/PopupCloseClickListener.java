/*
 * Listener on the popup's root layout that dismisses the activity's current popup when its area is
 * tapped.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
  final BuySuccessActivity activity;

  PopupCloseClickListener(BuySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}
