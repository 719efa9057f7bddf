/*
 * ButterKnife binding listener that passes a debounced click on the refund view to
 * OrderDetailsActivity.click.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife
 */
class RefundClickListener extends DebouncingOnClickListener {

    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity activity;

    RefundClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class ignores taps until its re-enable post runs, so one burst of taps calls
        // click only once.
        activity.click(view);
    }
}
