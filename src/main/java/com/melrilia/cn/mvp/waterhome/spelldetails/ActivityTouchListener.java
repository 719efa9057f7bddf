/*
 * Touch listener that returns false for every event, so the touched view's own touch handling
 * still runs.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.MotionEvent;
import android.view.View;

class ActivityTouchListener implements View.OnTouchListener {
  final SpellDetailsActivity activity;

  ActivityTouchListener(SpellDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Returning false leaves the event unconsumed, so clicks and scrolling on the view still work.
    return false;
  }
}
