/*
 * Forwards recharge-button clicks to RechargeActivity.click, while the debouncing base class
 * filters out rapid repeated taps.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
    final RechargeActivity_ViewBinding binding;
    final RechargeActivity activity;

    RechargeClickListener(RechargeActivity_ViewBinding binding, RechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
