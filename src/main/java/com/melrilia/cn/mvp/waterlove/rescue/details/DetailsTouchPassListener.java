/*
 * Touch listener holding WaterRescueDetailsActivity whose onTouch returns false each time, so
 * touches pass through to the view's default handling.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.MotionEvent;
import android.view.View;

class DetailsTouchPassListener implements View.OnTouchListener {
    final WaterRescueDetailsActivity activity;
    DetailsTouchPassListener(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
