/*
 * ButterKnife binding listener for a layout view that hands each debounced click to
 * OrderDetailsActivity.click, passing the tapped view along.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife
 */
class CallPhoneLayoutClickListener extends DebouncingOnClickListener {

    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity activity;

    CallPhoneLayoutClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Taps after the first are dropped by the base class until it re-enables clicks, so a
        // double tap calls click once.
        activity.click(view);
    }
}
