/*
 * Debounced click handler for the tips link that forwards the tapped view to the activity's click
 * method.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssembleTipsClickListener extends DebouncingOnClickListener {
    private final AssembleDetailsActivity_ViewBinding binding;
    private final AssembleDetailsActivity activity;

    AssembleTipsClickListener(AssembleDetailsActivity_ViewBinding binding, AssembleDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // click sees the tips id and opens the popup; the debouncing base class keeps a quick
        // double tap from opening it twice.
        activity.click(p0);
    }
}
