/*
 * Forwards taps on the select tab to the activity's click method, which maps them to
 * toggleFilter(2); the debouncing base class drops rapid repeat taps.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectClickListener extends DebouncingOnClickListener {
  final TwoPeopleWorldActivity_ViewBinding binding;
  final TwoPeopleWorldActivity activity;

  SelectClickListener(TwoPeopleWorldActivity_ViewBinding binding, TwoPeopleWorldActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
      activity.click(view); }
}
