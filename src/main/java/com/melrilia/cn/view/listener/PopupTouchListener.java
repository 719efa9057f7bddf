/*
 * Touch interceptor for the login popup that returns false for every event, so touches go on to
 * the popup's normal handling.
 */
package com.melrilia.cn.view.listener;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final LoginScrollListener scrollListener;

    PopupTouchListener(LoginScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
