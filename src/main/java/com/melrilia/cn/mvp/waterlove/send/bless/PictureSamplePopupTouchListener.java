/*
 * Touch interceptor for the picture sample popup. onTouch always returns false, so no event is
 * consumed here.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import android.view.MotionEvent;
import android.view.View;

class PictureSamplePopupTouchListener implements View.OnTouchListener {
    final SendBlessFragment fragment;

    PictureSamplePopupTouchListener(SendBlessFragment sendBlessFragment) {
        this.fragment = sendBlessFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
