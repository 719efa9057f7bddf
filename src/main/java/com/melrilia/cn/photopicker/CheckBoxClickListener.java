/*
 * Debounced click listener that forwards each click it accepts to
 * SelectedPreviewActivity.onViewClicked with the clicked view, which decides what to do from that
 * view.
 */
package com.melrilia.cn.photopicker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckBoxClickListener extends DebouncingOnClickListener {
    final SelectedPreviewActivity_ViewBinding binding;
    final SelectedPreviewActivity activity;

    CheckBoxClickListener(SelectedPreviewActivity_ViewBinding binding, SelectedPreviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
