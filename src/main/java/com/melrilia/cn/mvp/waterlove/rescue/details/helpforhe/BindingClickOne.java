/*
 * Forwards each click that DebouncingOnClickListener passes to doClick on to the activity's click
 * method, where the clicked view decides what happens.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickOne extends DebouncingOnClickListener {
    private final HelpForHeActivity_ViewBinding binding;
    private final HelpForHeActivity activity;

    BindingClickOne(HelpForHeActivity_ViewBinding binding, HelpForHeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
