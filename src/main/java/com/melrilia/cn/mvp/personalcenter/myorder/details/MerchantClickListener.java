/*
 * ButterKnife binding listener that hands a debounced click on the merchant view to
 * OrderDetailsActivity.click with that view.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife
 */
class MerchantClickListener extends DebouncingOnClickListener {

    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity activity;

    MerchantClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class blocks clicks until its re-enable post runs, so a double tap here
        // triggers click only once.
        activity.click(view);
    }
}
