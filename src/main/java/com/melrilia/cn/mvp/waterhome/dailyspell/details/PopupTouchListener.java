/*
 * Touch interceptor for the tips popup that returns false for every event, so it consumes no touch
 * and the popup's normal handling, outside-touch dismissal included, still runs.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {

    private final AssembleDetailsActivity activity;

    PopupTouchListener(AssembleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
