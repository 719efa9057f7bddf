/*
 * ButterKnife binding listener that hands a debounced click on the details view to
 * OrderDetailsActivity.click with the tapped view.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife
 */
class DetailsClickListener extends DebouncingOnClickListener {

    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity activity;

    DetailsClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops clicks that arrive before it re-enables itself, so a fast double
        // tap reaches click only once.
        activity.click(view);
    }
}
