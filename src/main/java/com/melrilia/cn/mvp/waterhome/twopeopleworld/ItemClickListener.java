/*
 * Click handler for one row, holding the position captured when it was created; it forwards the
 * click to the adapter's item listener.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
  final TwoPeopleWorldAdapter adapter;

  final int position;

  ItemClickListener(TwoPeopleWorldAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
            // The size check drops a click whose stored position is no longer in the list, for
            // example after loadGoods has emptied it.
            if (adapter.itemClickListener != null && position < adapter.items.size()) {
                adapter.itemClickListener.onItemClick(v, position);
            }
        }
}
