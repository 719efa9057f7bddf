/*
 * Forwards debounced toolbar clicks to the activity's click method, passing the clicked view so
 * the activity can tell which one fired.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarClickListener extends DebouncingOnClickListener {
    final BlessDetailsActivity_ViewBinding binding;
    final BlessDetailsActivity activity;

    ToolbarClickListener(final BlessDetailsActivity_ViewBinding binding, final BlessDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it accepts; a repeat tap before
        // it re-enables is ignored.
        activity.click(view);
    }
}
