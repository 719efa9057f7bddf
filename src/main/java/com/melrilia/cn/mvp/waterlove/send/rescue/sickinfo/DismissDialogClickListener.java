/*
 * Plain, undebounced click handler that closes the activity's popup window; popupWindow must
 * already be set when it fires.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

  final SickInfoActivity activity;

  DismissDialogClickListener(SickInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}
