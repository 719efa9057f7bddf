/*
 * Routes a click on the tv_inconformity view to the activity's shared click handler. The
 * ButterKnife debouncing base class filters rapid repeat clicks before doClick runs.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InconformityClickListener extends DebouncingOnClickListener {
    final MiddleYoungNoticeActivity_ViewBinding binding;
    final MiddleYoungNoticeActivity activity;

    InconformityClickListener(MiddleYoungNoticeActivity_ViewBinding binding, MiddleYoungNoticeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's click switches on the view id, so this listener and the one for tv_next
        // share one handler.
        activity.click(view);
    }

}
