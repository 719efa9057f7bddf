/*
 * Touch listener bound to WaterRescueDetailsActivity whose onTouch always returns false, so it
 * never consumes a touch and the view's own handling still runs.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.MotionEvent;
import android.view.View;

class DetailsTouchBlankListener implements View.OnTouchListener {
    final WaterRescueDetailsActivity activity;
    DetailsTouchBlankListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
