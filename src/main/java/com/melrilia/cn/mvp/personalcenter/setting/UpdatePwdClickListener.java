package com.melrilia.cn.mvp.personalcenter.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the password row. It forwards to SettingActivity.click, which picks the
 * action by view id.
 */
class UpdatePwdClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    UpdatePwdClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
