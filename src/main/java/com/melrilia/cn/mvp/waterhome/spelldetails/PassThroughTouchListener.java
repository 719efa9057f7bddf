/*
 * Touch listener that returns false for every event, so the view keeps its normal click and scroll
 * handling.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.MotionEvent;
import android.view.View;

class PassThroughTouchListener implements View.OnTouchListener {
  final SpellDetailsActivity activity;

  PassThroughTouchListener(SpellDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Not consuming the event lets View.onTouchEvent process it as usual.
    return false;
  }
}
