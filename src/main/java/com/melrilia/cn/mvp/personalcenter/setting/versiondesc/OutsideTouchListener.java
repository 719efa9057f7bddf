/*
 * Touch interceptor for the update popup that consumes no event.
 */
package com.melrilia.cn.mvp.personalcenter.setting.versiondesc;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener {

  final VersionDescActivity activity;

  OutsideTouchListener(final VersionDescActivity activity) {
    this.activity = activity;
  }

  /**
   * Returning false lets every touch continue to the popup's normal handling.
   */
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return false;
  }
}
