/*
 * ButterKnife binding listener that sends a debounced click on to OrderDetailsActivity.click, so
 * the activity decides what the tapped view does.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife
 */
class CallPhoneClickListener extends DebouncingOnClickListener {

    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity activity;

    CallPhoneClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class ignores repeat taps until its re-enable post runs, so a quick double tap
        // reaches the activity only once.
        activity.click(view);
    }
}
