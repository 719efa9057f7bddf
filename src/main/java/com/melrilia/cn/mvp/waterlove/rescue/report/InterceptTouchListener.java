/*
 * Touch interceptor for the sample popup that returns false, so each touch goes on to the popup's
 * normal handling.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.MotionEvent;
import android.view.View;

class InterceptTouchListener implements View.OnTouchListener {
  final PicGridAdapter adapter;

  InterceptTouchListener(PicGridAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {

    return false;
  }
}
