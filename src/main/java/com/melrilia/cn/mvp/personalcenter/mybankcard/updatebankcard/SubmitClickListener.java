/*
 * Passes a debounced click on the save view to the activity's click method, along with the clicked
 * view. This is the same method the bank name click reaches, so one handler serves both clicks.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final AddAndUpdateBankCardActivity_ViewBinding binding;

  final AddAndUpdateBankCardActivity activity;

  SubmitClickListener(AddAndUpdateBankCardActivity_ViewBinding binding,
      AddAndUpdateBankCardActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
