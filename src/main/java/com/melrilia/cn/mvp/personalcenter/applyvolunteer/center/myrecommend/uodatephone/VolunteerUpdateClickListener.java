/*
 * Click handler for the update button. It extends ButterKnife's debouncing listener, so rapid
 * repeat taps are dropped, and it forwards each accepted click, with the tapped view, to the
 * activity's click method.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VolunteerUpdateClickListener extends DebouncingOnClickListener {
  final VolunteerUpdatePhoneActivity_ViewBinding bindingRef;
  final VolunteerUpdatePhoneActivity activity;

  VolunteerUpdateClickListener(VolunteerUpdatePhoneActivity_ViewBinding binding, VolunteerUpdatePhoneActivity activityRef) {
    this.bindingRef = binding;
    this.activity = activityRef;
  }

  @Override
  public void doClick(View androidView) {
    activity.click(androidView);
  }
}
