/*
 * Passes a row click to the adapter's item listener, along with the position captured at bind
 * time.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist.invitation;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
  final InvitationAdapter adapter;final int position;

  ItemClickListener(InvitationAdapter adapter, int position) {
    this.adapter = adapter;this.position = position;
  }

  @Override
  public void onClick(View view) {
    // Does nothing if no listener is set, or if the list has shrunk past that position.
    if (adapter.itemClickListener != null && position < adapter.items.size()) {
      adapter.itemClickListener.onItemClick(view, position);
    }
  }
}
