/*
 * Touch listener that returns false, so it never consumes an event and the view's own touch
 * handling still runs.
 */
package com.melrilia.cn.mvp.waterhome;

import android.view.MotionEvent;
import android.view.View;

class TouchIgnoreListener implements View.OnTouchListener {

    final WaterHomeFragment fragment;

    TouchIgnoreListener(WaterHomeFragment waterHomeFragment) {
        fragment = waterHomeFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

}
