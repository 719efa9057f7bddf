/*
 * Touch interceptor for the notice popup. It returns false, so it consumes nothing and the popup
 * handles each event as usual.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
  final AchievementActivity activity;

  PopupTouchListener(AchievementActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    return false;
  }
}
