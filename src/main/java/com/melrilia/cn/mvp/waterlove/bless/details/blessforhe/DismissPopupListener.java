/*
 * Cancel button handler that closes the payment popup. payPopup is set in showPayWayPopup before
 * this listener is attached.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {

  final BlessForHeActivity activity;

  DismissPopupListener(BlessForHeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.payPopup.dismiss();
  }
}
