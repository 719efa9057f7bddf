/*
 * Debounced click handler for the birthday icon. It sends the tapped view to the same click method
 * the birthday text uses.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayIconClickListener extends DebouncingOnClickListener {
    final ApplyVolunteerActivity_ViewBinding binding;
    final ApplyVolunteerActivity activity;

    BirthdayIconClickListener(ApplyVolunteerActivity_ViewBinding binding, ApplyVolunteerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only clicks that pass the base class's repeat filter reach this method.
     */
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
