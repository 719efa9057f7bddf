/*
 * Touch interceptor for the call popup that returns false, so it consumes no touch and the popup
 * handles each event as usual.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
    final MerchantInfoActivity activity;

    PopupTouchListener(MerchantInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
