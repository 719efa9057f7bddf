/*
 * Click handler for the inspection report delete icon. The debouncing base drops a click while
 * another is pending, and doClick passes the icon view to the activity's click method.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InspectionReportDeleteClickListener extends DebouncingOnClickListener {
  final SickInfoActivity_ViewBinding binding;
  final SickInfoActivity activity;

  InspectionReportDeleteClickListener(SickInfoActivity_ViewBinding binding, SickInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
