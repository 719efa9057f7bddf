/*
 * Debounced click handler created with the report view binding and the activity. It passes the
 * clicked view to the activity's click method, which decides what to do from that view.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportSubmitClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity activity;

    ReportSubmitClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
