/*
 * Touch listener that always returns false, so it never consumes an event and the view's normal
 * touch handling still runs.
 */
package com.melrilia.cn.mvp.main;

import android.view.MotionEvent;
import android.view.View;

class PassThroughTouchListener implements android.view.View.OnTouchListener {
    final MainActivity activity;

    PassThroughTouchListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        return false;
    }
}
