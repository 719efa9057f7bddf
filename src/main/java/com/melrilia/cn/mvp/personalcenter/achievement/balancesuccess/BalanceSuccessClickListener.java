/*
 * Passes cancel-button clicks to BalanceSuccessActivity.click, while DebouncingOnClickListener
 * ignores taps that come too soon after the previous one.
 */
package com.melrilia.cn.mvp.personalcenter.achievement.balancesuccess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceSuccessClickListener extends DebouncingOnClickListener {
    final BalanceSuccessActivity_ViewBinding binding;
    final BalanceSuccessActivity activity;
    BalanceSuccessClickListener(BalanceSuccessActivity_ViewBinding binding, BalanceSuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
