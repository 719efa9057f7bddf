/*
 * Debounced click handler for the apply-again text. It hands the tapped view to the activity's
 * shared click method.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyAgainClickListener extends DebouncingOnClickListener {
    final ApplyVolunteerActivity_ViewBinding binding;
    final ApplyVolunteerActivity activity;

    ApplyAgainClickListener(ApplyVolunteerActivity_ViewBinding binding, ApplyVolunteerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Rapid repeat taps are filtered out by the ButterKnife base class before this method runs, so
     * click is not fired for each one.
     */
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
