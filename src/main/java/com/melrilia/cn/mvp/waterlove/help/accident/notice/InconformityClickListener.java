/*
 * Forwards taps on the nonconformity view to AccidentNoticeActivity.click(), which shows the
 * confirmation popup; DebouncingOnClickListener ignores taps that arrive in quick succession.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InconformityClickListener extends DebouncingOnClickListener {
    final AccidentNoticeActivity_ViewBinding binding;
    final AccidentNoticeActivity activity;

    InconformityClickListener(AccidentNoticeActivity_ViewBinding binding, AccidentNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
