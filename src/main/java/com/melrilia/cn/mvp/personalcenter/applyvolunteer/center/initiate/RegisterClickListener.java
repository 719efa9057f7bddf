/*
 * Debounced click handler bound to the register button; it forwards to the activity's click
 * method, which runs the phone checks and starts the server chain.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
    final InitiateBlessActivity_ViewBinding binding;
    final InitiateBlessActivity activity;

    RegisterClickListener(InitiateBlessActivity_ViewBinding binding, InitiateBlessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
