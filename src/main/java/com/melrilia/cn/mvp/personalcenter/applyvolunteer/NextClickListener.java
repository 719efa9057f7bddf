/*
 * Debounced click handler for the next text. It hands the tapped view to the activity's shared
 * click method.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
    final ApplyVolunteerActivity_ViewBinding binding;
    final ApplyVolunteerActivity activity;

    NextClickListener(ApplyVolunteerActivity_ViewBinding binding, ApplyVolunteerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only taps that pass the base class's repeat filter arrive here.
     */
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
