/*
 * A popup touch interceptor that returns false for every event, so each touch goes on to the
 * popup's normal handling.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final LevelExplainActivity activity;

    NoOpTouchListener(LevelExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
