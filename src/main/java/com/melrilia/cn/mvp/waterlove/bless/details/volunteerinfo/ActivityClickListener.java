/*
 * Routes clicks bound through VolunteerInfoActivity_ViewBinding to the activity's click method,
 * with ButterKnife's debouncing base class dropping clicks that arrive in quick succession before
 * the previous one is handled.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {

    final VolunteerInfoActivity_ViewBinding binding;
    final VolunteerInfoActivity activity;

    ActivityClickListener(VolunteerInfoActivity_ViewBinding binding, VolunteerInfoActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
