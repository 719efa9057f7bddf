/*
 * Touch interceptor for the bank popup. It always returns false, so touches pass through to the
 * popup's normal handling, including row clicks.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final PayeeInfoActivity activity;

    PopupTouchListener(PayeeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
