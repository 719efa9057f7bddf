/*
 * Touch listener that returns false for every event, so the event is not consumed and the view's
 * own touch handling still runs.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final SendSpellActivity activity;
    ConsumeTouchListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
