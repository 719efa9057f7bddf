/*
 * Click handler for the hospital proof layout. The debouncing base discards a click while an
 * earlier one is pending, and doClick forwards the view to the activity's click method.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HospitalProveClickListener extends DebouncingOnClickListener {
  final SickInfoActivity_ViewBinding binding;
  final SickInfoActivity activity;

  HospitalProveClickListener(SickInfoActivity_ViewBinding binding, SickInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
