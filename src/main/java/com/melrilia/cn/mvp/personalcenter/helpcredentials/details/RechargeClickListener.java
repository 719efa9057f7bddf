/*
 * Bound to tv_recharge. A debounced tap calls CredentialsDetailsActivity.click, which opens
 * BalanceActivity with the voucher, userPlanId and balance, or does nothing if details have not
 * loaded yet.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeClickListener extends DebouncingOnClickListener {
    private final CredentialsDetailsActivity_ViewBinding binding;
    private final CredentialsDetailsActivity activity;

    RechargeClickListener(CredentialsDetailsActivity_ViewBinding binding, CredentialsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
