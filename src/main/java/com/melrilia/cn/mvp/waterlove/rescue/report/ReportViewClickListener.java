/*
 * Debounced click handler that holds the report binding and activity and forwards each click, with
 * its view, to the activity's click method.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportViewClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity activity;

    ReportViewClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
