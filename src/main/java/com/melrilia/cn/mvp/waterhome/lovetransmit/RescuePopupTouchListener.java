/*
 * Touch interceptor for the rescue popup. It always returns false, so every touch passes on to the
 * popup's own handling.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.view.MotionEvent;
import android.view.View;

class RescuePopupTouchListener implements View.OnTouchListener {
    final LoveTransmitActivity activity;

    RescuePopupTouchListener(LoveTransmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
