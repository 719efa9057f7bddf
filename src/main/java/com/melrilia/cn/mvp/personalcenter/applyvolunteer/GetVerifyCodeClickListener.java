/*
 * Debounced click handler for the get-code text. It passes the tapped view to the activity's
 * shared click method.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetVerifyCodeClickListener extends DebouncingOnClickListener {
    final ApplyVolunteerActivity_ViewBinding binding;
    final ApplyVolunteerActivity activity;

    GetVerifyCodeClickListener(ApplyVolunteerActivity_ViewBinding binding, ApplyVolunteerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Rapid repeat taps are filtered by the base class before this forward runs.
     */
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
