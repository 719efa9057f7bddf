/*
 * Touch listener that returns false for every event, so it never consumes a touch and the view's
 * normal handling continues.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.view.MotionEvent;
import android.view.View;

class TouchIgnoreListener implements View.OnTouchListener {

  final RecommendAdapter adapter;

  TouchIgnoreListener(RecommendAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return false;
  }
}
