package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.MotionEvent;
import android.view.View;

/**
 * Always returns false, so the touch is never consumed here.
 */
class IdleTouchListener implements View.OnTouchListener {
    private final HelpForHeActivity activity;

    IdleTouchListener(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
