/*
 * Touch interceptor for the help popup. It always returns false, so no touch is consumed and each
 * event goes on to the popup's normal handling.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.view.MotionEvent;
import android.view.View;

class HelpPopupTouchListener implements View.OnTouchListener {
    final LoveTransmitActivity activity;

    HelpPopupTouchListener(LoveTransmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
