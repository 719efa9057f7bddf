/*
 * Touch listener that always returns false. It never consumes a touch, so the view's own touch and
 * click handling still runs.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.MotionEvent;
import android.view.View;

class ReportIgnoreTouchListener implements View.OnTouchListener {
    final ReportActivity activity;

    ReportIgnoreTouchListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
