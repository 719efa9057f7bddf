/*
 * Touch listener that always returns false, so it never consumes an event and the view's normal
 * touch handling still runs.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {

    final BlessDetailsActivity activity;

    NoOpTouchListener(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
