/*
 * Touch listener for WaterRescueDetailsActivity that returns false for every event, leaving the
 * touch unconsumed so normal view dispatch continues.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.MotionEvent;
import android.view.View;

class DetailsTouchIgnoreListener implements View.OnTouchListener {
    final WaterRescueDetailsActivity activity;
    DetailsTouchIgnoreListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
