/*
 * Forwards a click on the bound send view to the activity's click method, so the activity handles
 * it.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
    final WaterRescueDetailsActivity_ViewBinding binding;
    final WaterRescueDetailsActivity target;

    ActivityClickListener(WaterRescueDetailsActivity_ViewBinding binding, WaterRescueDetailsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls doClick only for the first of several rapid clicks.
        target.click(view);
    }
}
