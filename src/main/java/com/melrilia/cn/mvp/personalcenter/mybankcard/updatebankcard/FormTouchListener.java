/*
 * Touch listener for the form that always returns false, so every touch goes on to the view's own
 * scrolling and click handling.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import android.view.MotionEvent;
import android.view.View;

class FormTouchListener implements View.OnTouchListener {
    final AddAndUpdateBankCardActivity activity;

    FormTouchListener(AddAndUpdateBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false; // 不消费事件，允许原生滚动和点击
    }
}
