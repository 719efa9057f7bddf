/*
 * Cancel button listener in the QR popup that dismisses the popup held in the activity's
 * popupWindow field.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.view.View;

class PopupCancelClickListener implements View.OnClickListener {
  final BuySuccessActivity activity;

  PopupCancelClickListener(BuySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}
