/*
 * Touch listener that never consumes an event; returning false lets the touched view and its
 * parents handle the touch as usual.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {
    final AddAndUpdateBankCardActivity activity;

    ImageTouchListener(AddAndUpdateBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false; // 不拦截事件
    }
}
