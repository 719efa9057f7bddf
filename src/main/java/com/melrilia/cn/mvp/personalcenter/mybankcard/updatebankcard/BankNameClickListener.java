/*
 * Passes a debounced click on the bank name view to the activity's click method. The clicked view
 * is passed along too, because the save view's clicks reach the same method.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard.updatebankcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankNameClickListener extends DebouncingOnClickListener {
  final AddAndUpdateBankCardActivity_ViewBinding binding;

  final AddAndUpdateBankCardActivity activity;

  BankNameClickListener(AddAndUpdateBankCardActivity_ViewBinding binding,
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
