/*
 * Touch listener bound to a SubmitOrderActivity that never consumes an event: returning false lets
 * the touched view run its own touch handling.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.view.MotionEvent;
import android.view.View;

class ActivityTouchListener implements View.OnTouchListener {
    final SubmitOrderActivity activity;

    ActivityTouchListener(SubmitOrderActivity args) {
        activity = args;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
