/*
 * Touch listener that never consumes an event: returning false lets the view's own touch and click
 * handling run as normal.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListenerA implements View.OnTouchListener {
  final SendRescueFragment fragment;

  NoOpTouchListenerA(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return false;
  }
}
