/*
 * Touch interceptor for the nonconformity popup that always returns false, so no event is consumed
 * and the popup handles each touch normally.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.notice;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener implements View.OnTouchListener{
    final AccidentNoticeActivity activity;

    OutsideTouchListener(AccidentNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
