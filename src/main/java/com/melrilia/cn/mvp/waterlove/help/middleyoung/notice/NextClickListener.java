/*
 * Forwards a debounced click on tv_next to the activity's click. That handler picks
 * AddMemberActivity or LoginActivity by login state.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
    final MiddleYoungNoticeActivity_ViewBinding binding;
    final MiddleYoungNoticeActivity activity;

    NextClickListener(MiddleYoungNoticeActivity_ViewBinding binding, MiddleYoungNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }

}
