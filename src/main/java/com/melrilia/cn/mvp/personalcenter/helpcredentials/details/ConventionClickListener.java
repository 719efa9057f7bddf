/*
 * Bound to ll_convention. A debounced tap calls CredentialsDetailsActivity.click, which starts
 * ConventionActivity with no extras and works even before voucher details have loaded.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConventionClickListener extends DebouncingOnClickListener {
    private final CredentialsDetailsActivity_ViewBinding binding;
    private final CredentialsDetailsActivity activity;

    ConventionClickListener(CredentialsDetailsActivity_ViewBinding binding, CredentialsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
