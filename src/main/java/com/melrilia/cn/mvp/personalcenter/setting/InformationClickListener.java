/*
 * Forwards a debounced tap on the information row to SettingActivity.click, which opens
 * EditInformationActivity for that view id.
 */
package com.melrilia.cn.mvp.personalcenter.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity activity;

    InformationClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
