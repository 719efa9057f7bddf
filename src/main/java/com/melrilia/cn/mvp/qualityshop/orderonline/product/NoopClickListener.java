/*
 * Click listener whose onClick does nothing, so the view it is attached to takes clicks without
 * any effect.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
    final ProductFragment.GroupAdapter fragment;

    NoopClickListener(ProductFragment.GroupAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
