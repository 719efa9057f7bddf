/*
 * Bound to ll_question. A debounced tap calls CredentialsDetailsActivity.click, which starts
 * CommonProblemActivity without extras; this case does not need voucher details to have loaded.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionClickListener extends DebouncingOnClickListener {
    private final CredentialsDetailsActivity_ViewBinding binding;
    private final CredentialsDetailsActivity activity;

    QuestionClickListener(CredentialsDetailsActivity_ViewBinding binding, CredentialsDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
