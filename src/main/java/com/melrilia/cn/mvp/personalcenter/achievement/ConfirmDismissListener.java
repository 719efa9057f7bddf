/*
 * Closes the settle confirmation popup without settling. The settle request comes only from the
 * tv_balance button.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.View;
import android.widget.PopupWindow;

class ConfirmDismissListener implements View.OnClickListener {
  final AchievementAdapter adapter;

  final PopupWindow window;

  ConfirmDismissListener(AchievementAdapter adapter, PopupWindow window) {
    this.adapter = adapter;
    this.window = window;
  }

  @Override public void onClick(View v) {
    window.dismiss();
  }
}
