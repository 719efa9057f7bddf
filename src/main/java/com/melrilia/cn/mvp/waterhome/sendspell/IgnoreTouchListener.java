/*
 * Touch listener that returns false for every event, so the event is not consumed and passes on to
 * the view's normal handling.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.MotionEvent;
import android.view.View;

class IgnoreTouchListener implements View.OnTouchListener {
    final SendSpellActivity activity;
    IgnoreTouchListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
