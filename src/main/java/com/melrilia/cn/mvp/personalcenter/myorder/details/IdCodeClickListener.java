/*
 * ButterKnife binding listener that passes a debounced click on the id code view to
 * OrderDetailsActivity.click.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife
 */
class IdCodeClickListener extends DebouncingOnClickListener {

    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity activity;

    IdCodeClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps are swallowed by the base class until its re-enable post runs, so click sees
        // one call per burst.
        activity.click(view);
    }
}
