/*
 * Touch interceptor for the processing notice popup. It returns false, so every touch goes on to
 * the popup's normal handling.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.MotionEvent;
import android.view.View;

class BalanceTouchListener implements View.OnTouchListener {
  final AchievementAdapter adapter;

  BalanceTouchListener(AchievementAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    return false;
  }
}
