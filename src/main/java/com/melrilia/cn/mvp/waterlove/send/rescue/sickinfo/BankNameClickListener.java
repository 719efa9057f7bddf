/*
 * Click handler for the bank name text view. ButterKnife's debouncing base drops a click while an
 * earlier one is still pending, and doClick hands the view to the activity's shared click method.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankNameClickListener extends DebouncingOnClickListener {
  final SickInfoActivity_ViewBinding binding;
  final SickInfoActivity activity;

  BankNameClickListener(SickInfoActivity_ViewBinding binding, SickInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
