/*
 * Long-press listener on the QR image that opens the activity's bottom action popup.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.view.View;

class PopupLongClickListener implements View.OnLongClickListener {
  final BuySuccessActivity activity;

  PopupLongClickListener(BuySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view) {
    activity.showQrPopup();
    // Returning false leaves the long press reported as not consumed.
    return false;
  }
}
