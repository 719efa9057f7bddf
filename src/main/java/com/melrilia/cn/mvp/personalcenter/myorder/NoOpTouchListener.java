/*
 * Touch listener that returns false for every event, so the view's own touch and click handling
 * still runs.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final MyOrderFragment fragment;
    NoOpTouchListener(MyOrderFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
