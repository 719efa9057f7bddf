/*
 * Touch interceptor for the volunteer popup; returning false consumes nothing, so every touch
 * reaches the popup's normal handling, including outside-touch dismissal.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import android.view.MotionEvent;
import android.view.View;

class BlessTouchListener implements View.OnTouchListener {
    final InitiateBlessActivity activity;

    BlessTouchListener(InitiateBlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
