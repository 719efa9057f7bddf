/*
 * Forwards a debounced tap on the my-recommend button to VolunteerCenterActivity.click, which
 * picks the target screen by view id; DebouncingOnClickListener ignores rapid repeat taps.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyRecommendClickListener extends DebouncingOnClickListener {
  final VolunteerCenterActivity_ViewBinding binding;
  final VolunteerCenterActivity activity;

  MyRecommendClickListener(VolunteerCenterActivity_ViewBinding binding, VolunteerCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
