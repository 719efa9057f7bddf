/*
 * Touch interceptor for the wait-time popup. Returning false consumes nothing, so every touch goes
 * on to the popup's normal handling.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {

    private final CredentialsDetailsActivity activity;

    PopupTouchListener(CredentialsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
