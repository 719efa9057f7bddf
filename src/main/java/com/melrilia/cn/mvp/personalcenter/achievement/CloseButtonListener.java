/*
 * Closes the processing notice popup when its tv_sure button is tapped and has no other effect.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.View;
import android.widget.PopupWindow;

class CloseButtonListener implements View.OnClickListener {
  final AchievementAdapter adapter;

  final PopupWindow window;

  CloseButtonListener(AchievementAdapter adapter, PopupWindow window) {
    this.adapter = adapter;
    this.window = window;
  }

  @Override public void onClick(View v) {
    window.dismiss();
  }
}
