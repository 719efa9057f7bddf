/*
 * Touch listener that never consumes events; returning false lets the touched view and its parents
 * handle every touch as usual.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.MotionEvent;
import android.view.View;

class BlankTouchListener implements View.OnTouchListener {
    private final HelpForHeActivity activity;

    BlankTouchListener(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
