/*
 * Passes a click on the prove button to ProveRescueActivity.click, once Butterknife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProveRescueClickListener extends DebouncingOnClickListener {
  final ProveRescueActivity_ViewBinding binding;

  final ProveRescueActivity activity;

  ProveRescueClickListener(ProveRescueActivity_ViewBinding binding_, ProveRescueActivity activity_) {
    binding = binding_;
    activity = activity_;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
