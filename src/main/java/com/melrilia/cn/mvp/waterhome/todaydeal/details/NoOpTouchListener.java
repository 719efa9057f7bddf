/*
 * Returns false for every event, so no touch is consumed and the view handles it as usual.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {

    final MerchantDetailsActivity activity;

    NoOpTouchListener(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }
}
