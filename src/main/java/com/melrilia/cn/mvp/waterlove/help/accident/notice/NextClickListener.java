/*
 * Forwards taps on the next view to AccidentNoticeActivity.click(), which opens member entry or
 * login; DebouncingOnClickListener ignores taps that arrive in quick succession.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends  DebouncingOnClickListener {
    final AccidentNoticeActivity_ViewBinding binding;
    final AccidentNoticeActivity activity;

    NextClickListener(AccidentNoticeActivity_ViewBinding binding, AccidentNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
