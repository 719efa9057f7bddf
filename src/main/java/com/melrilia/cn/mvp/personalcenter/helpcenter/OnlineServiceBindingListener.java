/*
 * Debounced listener attached to the online service row. Each click it accepts goes to the
 * activity's click method, which opens the online service screen.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineServiceBindingListener extends DebouncingOnClickListener {
    final HelpCenterActivity_ViewBinding binding;
    final HelpCenterActivity activity;

    OnlineServiceBindingListener(HelpCenterActivity_ViewBinding binding, HelpCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
