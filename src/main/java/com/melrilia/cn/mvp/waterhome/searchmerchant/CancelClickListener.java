/*
 * Forwards a debounced click on the cancel text to SearchMerchantActivity.click, which picks its
 * action by view id and starts a barcode scan for this view. DebouncingOnClickListener drops rapid
 * repeat clicks before doClick runs.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final SearchMerchantActivity_ViewBinding binding;
  final SearchMerchantActivity activity;

  CancelClickListener( SearchMerchantActivity_ViewBinding binding,  SearchMerchantActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick( View view) {
    this.activity.click(view);
  }
}
