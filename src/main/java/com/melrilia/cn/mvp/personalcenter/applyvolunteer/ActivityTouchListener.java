/*
 * Touch listener tied to the activity that never consumes a touch event.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.MotionEvent;
import android.view.View;

class ActivityTouchListener implements View.OnTouchListener {
    final ApplyVolunteerActivity activity;

    ActivityTouchListener(ApplyVolunteerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view and its parents still handle it
        // as usual.
        return false;
    }
}
