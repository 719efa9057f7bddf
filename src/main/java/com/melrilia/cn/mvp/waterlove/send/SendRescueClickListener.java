/*
 * Debounced click listener that the view binding attaches to tv_send. Each accepted click passes
 * the view to the activity's click method, which switches pages.
 */
package com.melrilia.cn.mvp.waterlove.send;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendRescueClickListener extends DebouncingOnClickListener {
    final SendRescueAndBlessActivity_ViewBinding binding;
    final SendRescueAndBlessActivity activity;

    SendRescueClickListener(SendRescueAndBlessActivity_ViewBinding binding, SendRescueAndBlessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
