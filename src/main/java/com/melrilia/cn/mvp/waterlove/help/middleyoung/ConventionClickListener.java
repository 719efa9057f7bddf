/*
 * Relays clicks on the convention view to the activity's shared click(View) handler. The
 * debouncing base discards a tap that comes before its posted re-enable runs, so rapid taps count
 * as one.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConventionClickListener extends DebouncingOnClickListener {
  final MiddleYoungPlanActivity_ViewBinding binding;

  final MiddleYoungPlanActivity activity;

  ConventionClickListener(MiddleYoungPlanActivity_ViewBinding binding, MiddleYoungPlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
