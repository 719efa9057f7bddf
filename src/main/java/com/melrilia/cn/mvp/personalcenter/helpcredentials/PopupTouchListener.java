/*
 * Touch interceptor for the waiting-period popup. Returning false lets each touch continue to the
 * popup's normal handling, including dismissal on outside taps.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements android.view.View.OnTouchListener {
    final HelpCredentialsAdapter adapter;

    PopupTouchListener(HelpCredentialsAdapter helpcredentialsadapter) {
        super();
        adapter = helpcredentialsadapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        return false;
    }
}
