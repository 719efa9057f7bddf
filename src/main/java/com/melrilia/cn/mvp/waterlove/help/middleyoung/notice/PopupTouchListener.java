/*
 * Touch interceptor for the popup. It returns false for every event, so no touch is consumed and
 * the popup handles all touches as usual.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung.notice;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final MiddleYoungNoticeActivity activity;

    PopupTouchListener(MiddleYoungNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
