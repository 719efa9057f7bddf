package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener whose onTouch always returns false, so touches pass through to the view's normal
 * handling.
 */
class ReportTouchListener implements View.OnTouchListener {
    final ReportActivity activity;

    ReportTouchListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
