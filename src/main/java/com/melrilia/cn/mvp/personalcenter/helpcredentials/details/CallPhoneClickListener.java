/*
 * Bound to tv_call_phone. A debounced tap reaches CredentialsDetailsActivity.click, whose case
 * opens the call-confirmation dialog for the customer-service number held in string resources.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallPhoneClickListener extends DebouncingOnClickListener {
    private final CredentialsDetailsActivity_ViewBinding binding;
    private final CredentialsDetailsActivity activity;

    CallPhoneClickListener(CredentialsDetailsActivity_ViewBinding binding, CredentialsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
