/*
 * Touch listener that does nothing and returns false, so each touch stays unconsumed and the
 * view's normal handling still runs.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final SickInfoActivity activity;

    NoOpTouchListener(SickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
