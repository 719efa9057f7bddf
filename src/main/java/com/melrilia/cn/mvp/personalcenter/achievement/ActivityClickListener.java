/*
 * Debounced handler that passes tv_flush taps to AchievementActivity.click, which reloads the list
 * from page one. The activity's view binding creates and attaches it.
 */
package com.melrilia.cn.mvp.personalcenter.achievement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
  final AchievementActivity_ViewBinding binding;

  final AchievementActivity activity;

  ActivityClickListener(AchievementActivity_ViewBinding binding, AchievementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.click(view);
  }
}
