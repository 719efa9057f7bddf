/*
 * Holds a row's position from bind time and passes taps to MerchantAdapter's item listener.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
  final MerchantAdapter adapter;

  final int position;

  PositionClickListener(MerchantAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // Ignores the tap when no listener is set or the list has shrunk below this position.
    if (adapter.itemClickListener!=null&&position < adapter.items.size()) {
      adapter.itemClickListener.onItemClick(view,position);
    }
  }
}
