/*
 * Debounced click handler for the birthday text. It forwards the tapped view to the activity's
 * shared click method.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {
    final ApplyVolunteerActivity_ViewBinding binding;
    final ApplyVolunteerActivity activity;

    BirthdayClickListener(ApplyVolunteerActivity_ViewBinding binding, ApplyVolunteerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class drops rapid repeat taps, so this runs only for clicks that pass
     * its filter.
     */
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
