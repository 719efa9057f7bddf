/*
 * Click handler for the charge bill layout. The debouncing base ignores a click while another is
 * pending, and doClick passes the view on to the activity's click method, which branches on it.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChargeBillClickListener extends DebouncingOnClickListener {
  final SickInfoActivity_ViewBinding binding;
  final SickInfoActivity activity;

  ChargeBillClickListener(SickInfoActivity_ViewBinding binding, SickInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
