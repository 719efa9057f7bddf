/*
 * Forwards a click to ApplyHelpActivity.click once the debouncing base class lets it through,
 * meaning no earlier click is still pending; the view is passed on unchanged.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyHelpClickListener extends DebouncingOnClickListener {
    private final ApplyHelpActivity_ViewBinding binding;
    private final ApplyHelpActivity activity;

    ApplyHelpClickListener(ApplyHelpActivity_ViewBinding binding, ApplyHelpActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
