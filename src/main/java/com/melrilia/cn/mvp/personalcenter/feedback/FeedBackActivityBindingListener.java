/*
 * Debounced click listener created by the feedback activity's view binding. ButterKnife's base
 * class filters out rapid repeat clicks, and each click it accepts is passed unchanged to the
 * activity's click method.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackActivityBindingListener extends DebouncingOnClickListener {
    final FeedBackActivity_ViewBinding binding;
    final FeedBackActivity activity;

    FeedBackActivityBindingListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
