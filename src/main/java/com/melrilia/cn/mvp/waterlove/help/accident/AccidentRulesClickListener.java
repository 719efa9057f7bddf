/*
 * Click listener for the accident rules entry. It passes the tapped view on to the activity's
 * shared click method, and the debouncing base class drops rapid repeat taps.
 */
package com.melrilia.cn.mvp.waterlove.help.accident;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccidentRulesClickListener extends DebouncingOnClickListener {
  final AccidentPlanActivity_ViewBinding target;

  final AccidentPlanActivity activity;

  AccidentRulesClickListener(AccidentPlanActivity_ViewBinding target, AccidentPlanActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view goes on unchanged, so the handler sees which entry was tapped.
    this.activity.click(view);
  }
}
