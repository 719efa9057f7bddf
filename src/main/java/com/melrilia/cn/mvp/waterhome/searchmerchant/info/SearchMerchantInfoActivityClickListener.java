/*
 * Passes a debounced click on the look-more view to SearchMerchantInfoActivity.click, and keeps
 * the binding reference beside the target.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMerchantInfoActivityClickListener extends DebouncingOnClickListener {
  private SearchMerchantInfoActivity_ViewBinding binding;
  private SearchMerchantInfoActivity activity;

  SearchMerchantInfoActivityClickListener(SearchMerchantInfoActivity_ViewBinding binding, SearchMerchantInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The clicked view is passed on so that click can switch on its id.
    activity.click(v);
  }
}
