/*
 * Forwards a click on the accident-rules view to MiddleOldPlanActivity.click(View). ButterKnife's
 * debouncing base ignores any click that arrives before the re-enable step posted after the
 * previous click has run.
 */
package com.melrilia.cn.mvp.waterlove.help.middleold;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccidentRulesClickListener extends DebouncingOnClickListener {
  final MiddleOldPlanActivity_ViewBinding binding;

  final MiddleOldPlanActivity activity;

  AccidentRulesClickListener(MiddleOldPlanActivity_ViewBinding binding, MiddleOldPlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
