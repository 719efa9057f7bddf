/*
 * Passes each debounced click from the bound view to SearchMerchantActivity.click, and holds a
 * reference to the binding that created it.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMerchantActivityClickListener extends DebouncingOnClickListener {
  private SearchMerchantActivity_ViewBinding binding;
  private SearchMerchantActivity activity;

  SearchMerchantActivityClickListener(SearchMerchantActivity_ViewBinding binding, SearchMerchantActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The superclass filters out rapid repeat clicks before it calls doClick.
    activity.click(v);
  }
}
