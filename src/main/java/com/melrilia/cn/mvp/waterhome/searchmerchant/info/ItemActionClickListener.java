/*
 * Handles a click on a whole merchant row by passing the position captured at bind time to the
 * adapter's item click listener.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.view.View;

class ItemActionClickListener implements View.OnClickListener {
  private SearchMerchantAdapter adapter;
  private int position;

  ItemActionClickListener(SearchMerchantAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // Does nothing when no listener is set or when the captured position is past the end of the
    // current list.
    if (adapter.itemClickListener == null || position >= adapter.items.size()) {
      return;
    }
    adapter.itemClickListener.onItemClick(v, position);
  }
}
