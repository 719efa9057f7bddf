/*
 * Bound to ll_help. A debounced tap calls CredentialsDetailsActivity.click, which starts
 * WaterHelpActivity without extras, whether or not details have loaded.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpClickListener extends DebouncingOnClickListener {
    private final CredentialsDetailsActivity_ViewBinding binding;
    private final CredentialsDetailsActivity activity;

    HelpClickListener(CredentialsDetailsActivity_ViewBinding binding, CredentialsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
