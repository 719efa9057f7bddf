/*
 * Click listener for the ll_layout row; DebouncingOnClickListener filters rapid repeat taps before
 * doClick forwards the view to RescueEndActivity.click.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RescueDetailsClickListener extends DebouncingOnClickListener {
    final RescueEndActivity_ViewBinding binding;
    final RescueEndActivity activity;

    RescueDetailsClickListener(RescueEndActivity_ViewBinding binding, RescueEndActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
