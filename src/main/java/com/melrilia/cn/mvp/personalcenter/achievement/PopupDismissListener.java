/*
 * Closes the notice popup opened by showPopup when its confirm button is tapped. Requests that
 * showPopup already sent are not affected.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
  final AchievementActivity activity;

  final PopupWindow window;

  PopupDismissListener(AchievementActivity activity, PopupWindow window) {
    this.activity = activity;
    this.window = window;
  }

  @Override public void onClick(View v) {
    window.dismiss();
  }
}
