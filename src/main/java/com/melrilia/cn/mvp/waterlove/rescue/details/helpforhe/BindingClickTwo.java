/*
 * A second debounced binding listener that also hands every click it receives to the activity's
 * click method, keyed by the clicked view.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickTwo extends DebouncingOnClickListener {
    private final HelpForHeActivity_ViewBinding binding;
    private final HelpForHeActivity activity;

    BindingClickTwo(HelpForHeActivity_ViewBinding binding, HelpForHeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
