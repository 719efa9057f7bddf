/*
 * ButterKnife binding listener that passes a debounced click on the pay view to
 * OrderDetailsActivity.click.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife
 */
class ToPayClickListener extends DebouncingOnClickListener {

    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity activity;

    ToPayClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps are dropped by the base class until it re-enables clicks, so a double tap
        // reaches click only once.
        activity.click(view);
    }
}
