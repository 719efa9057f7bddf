/*
 * A debounced Butter Knife click listener that passes each accepted click to the personal info
 * activity's click method, behaving the same as ActivityClickListener.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListenerCopy extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;

    final PersonalInfoActivity activity;

    ActivityClickListenerCopy(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
