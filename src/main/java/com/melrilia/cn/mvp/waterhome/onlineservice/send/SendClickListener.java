/*
 * Butter Knife debounced listener for the send button, passing each accepted click to
 * SendServiceActivity.click.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
    final SendServiceActivity_ViewBinding binding;
    final SendServiceActivity activity;

    SendClickListener(SendServiceActivity_ViewBinding binding, SendServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Validation and sending all happen in the activity; this listener only forwards the view.
        activity.click(view);
    }
}
