/*
 * Forwards clicks on a bound view to the personal info activity's click method, with Butter
 * Knife's debouncing base listener dropping rapid repeat clicks.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;

    final PersonalInfoActivity activity;

    ActivityClickListener(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
