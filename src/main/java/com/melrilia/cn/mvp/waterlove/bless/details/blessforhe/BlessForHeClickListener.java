/*
 * Click listener for the blessing screen's bound views; the ButterKnife debouncing base filters
 * clicks that arrive in quick succession, then forwards each accepted click to the activity's
 * click method.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BlessForHeClickListener extends DebouncingOnClickListener {
    final BlessForHeActivity_ViewBinding binding;
    final BlessForHeActivity activity;

    BlessForHeClickListener(BlessForHeActivity_ViewBinding binding, BlessForHeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's click method decides what to do from the clicked view, so one listener
        // instance can serve several views.
        activity.click(view);
    }
}
