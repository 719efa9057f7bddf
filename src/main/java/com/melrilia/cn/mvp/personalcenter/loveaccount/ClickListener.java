/*
 * Forwards clicks on the bound view to LoveAccountActivity.click, and ButterKnife's debouncing
 * base class filters rapid repeat taps before doClick runs.
 */
package com.melrilia.cn.mvp.personalcenter.loveaccount;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickListener extends DebouncingOnClickListener {
    final LoveAccountActivity activity;
    final LoveAccountActivity_ViewBinding binding;

    ClickListener(LoveAccountActivity_ViewBinding binding, LoveAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.click(p);
    }
}
