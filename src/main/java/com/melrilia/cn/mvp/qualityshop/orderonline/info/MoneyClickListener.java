/*
 * Click handler for the love-value row; the debouncing base drops rapid repeat taps, and each
 * accepted tap goes to the activity's shared click method.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyClickListener extends DebouncingOnClickListener {
  final MerchantInfoActivity_ViewBinding binding;
  final MerchantInfoActivity activity;

  MoneyClickListener(MerchantInfoActivity_ViewBinding binding, MerchantInfoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
