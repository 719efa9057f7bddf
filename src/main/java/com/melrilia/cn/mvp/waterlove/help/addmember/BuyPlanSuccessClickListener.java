/*
 * Debounced click handler that hands each accepted click on its view to the success activity's
 * click method; the butterknife base class drops clicks that arrive before it re-enables clicking.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyPlanSuccessClickListener extends DebouncingOnClickListener {

    final BuyPlanSuccessActivity_ViewBinding binding;
    final BuyPlanSuccessActivity activity;

    BuyPlanSuccessClickListener(BuyPlanSuccessActivity_ViewBinding binding, BuyPlanSuccessActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
