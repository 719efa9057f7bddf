/*
 * Touch listener that never consumes events, because it returns false, so the view's default touch
 * handling proceeds.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.MotionEvent;
import android.view.View;

class PassTouchListener implements View.OnTouchListener {
    final SendSpellActivity activity;
    PassTouchListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
