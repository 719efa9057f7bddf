/*
 * Debounced listener that the help center view binding attaches to the call-phone icon. Each click
 * it accepts goes to the activity's click method, which shows the dial confirmation dialog.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallPhoneBindingListener extends DebouncingOnClickListener {
    final HelpCenterActivity_ViewBinding binding;
    final HelpCenterActivity activity;

    CallPhoneBindingListener(HelpCenterActivity_ViewBinding binding, HelpCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.click(p0);
    }
}
