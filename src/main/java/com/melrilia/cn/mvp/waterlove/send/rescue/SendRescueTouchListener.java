/*
 * Touch listener that always returns false, so it never consumes a touch and the view's normal
 * touch and click handling still runs.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.MotionEvent;
import android.view.View;

class SendRescueTouchListener implements View.OnTouchListener {
    final SendRescueFragment fragment;

    SendRescueTouchListener(SendRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
