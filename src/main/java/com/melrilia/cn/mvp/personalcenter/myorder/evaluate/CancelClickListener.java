/*
 * Closes the picture-source popup when its cancel card is tapped, so popupWindow must already have
 * been created by showPicPopup.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
  final EvaluateActivity activity;

  CancelClickListener(EvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.popupWindow.dismiss();
  }
}
