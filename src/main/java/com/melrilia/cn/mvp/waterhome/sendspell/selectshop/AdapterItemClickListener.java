/*
 * Makes the tapped merchant row the adapter's selection, redraws the list, then passes the view
 * and position on to the adapter's item listener.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import android.view.View;

class AdapterItemClickListener implements View.OnClickListener {
  final MerchantAdapter adapter;
  final int position;

  AdapterItemClickListener(MerchantAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The position is fixed when the listener is made; if the adapter's items have since shrunk,
    // the tap is dropped.
    if (position >= adapter.items.size()) {
      return;
    }
    adapter.selectedMerchant = adapter.items.get(position);
    adapter.notifyDataSetChanged();
    if (adapter.itemClickListener != null && position < adapter.items.size()) {
      adapter.itemClickListener.onItemClick(v, position);
    }
  }
}
