/*
 * Forwards taps on the type tab to the activity's click method, which maps them to filter panel 1;
 * the debouncing base class drops rapid repeat taps.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TypeClickListener extends DebouncingOnClickListener {
  final TwoPeopleWorldActivity_ViewBinding binding;
  final TwoPeopleWorldActivity activity;

  TypeClickListener(TwoPeopleWorldActivity_ViewBinding binding, TwoPeopleWorldActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
      activity.click(view); }
}
