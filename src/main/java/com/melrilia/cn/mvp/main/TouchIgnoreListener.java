/*
 * Touch listener that returns false for every event, so each touch stays unconsumed and reaches
 * the view's own handlers.
 */
package com.melrilia.cn.mvp.main;

import android.view.MotionEvent;
import android.view.View;

class TouchIgnoreListener implements android.view.View.OnTouchListener {
    final MainActivity activity;

    TouchIgnoreListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        return false;
    }
}
