/*
 * Touch interceptor for the bind-success popup; returning false lets every touch continue to the
 * popup's normal handling.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final BindPhoneActivity activity;

    PopupTouchListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
