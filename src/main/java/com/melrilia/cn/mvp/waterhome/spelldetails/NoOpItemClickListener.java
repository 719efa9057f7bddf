/*
 * Row click listener for SpellFriendAdapter that does nothing for any click. Setting it still
 * makes the adapter's null check pass.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.view.View;

class NoOpItemClickListener implements SpellFriendAdapter.OnItemClickListener {
  final SpellDetailsActivity activity;

  NoOpItemClickListener(SpellDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View v, int position) {
  }
}
