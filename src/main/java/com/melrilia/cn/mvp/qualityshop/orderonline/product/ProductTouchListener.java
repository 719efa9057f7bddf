/*
 * Touch listener that always returns false, so it never consumes the event and the view's normal
 * touch handling goes on.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.MotionEvent;
import android.view.View;

class ProductTouchListener implements View.OnTouchListener {
    final ProductFragment fragment;

    ProductTouchListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
