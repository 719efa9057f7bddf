/*
 * Click handler for the submit view. The debouncing base drops a click while an earlier one is
 * pending, which keeps double taps from reaching the activity's click method twice.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final SickInfoActivity_ViewBinding binding;
  final SickInfoActivity activity;

  SubmitClickListener(SickInfoActivity_ViewBinding binding, SickInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
