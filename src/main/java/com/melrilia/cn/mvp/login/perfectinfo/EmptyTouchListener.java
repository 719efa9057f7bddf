/*
 * Returns false for every touch, so no event is consumed and the view's normal touch handling
 * still runs.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.MotionEvent;
import android.view.View;

class EmptyTouchListener implements View.OnTouchListener {

    final PerfectInfoActivity activity;

    EmptyTouchListener(PerfectInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
