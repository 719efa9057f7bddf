package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returning false leaves every touch to the popup's normal handling.
 */
class NoopTouchListener implements View.OnTouchListener {
    final ProveSickInfoActivity activity;

    NoopTouchListener(ProveSickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
