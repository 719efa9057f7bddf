/*
 * Reports a tap on a SpellAdapter row to the adapter's item listener. It skips the tap when no
 * listener is set or the bound position is past the list's end.
 */
package com.melrilia.cn.mvp.spell;

import android.view.View;

 class SpellItemClickListener implements View.OnClickListener {
  final SpellAdapter adapter;
  final int position;

  SpellItemClickListener(SpellAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View v) {
    if (adapter.itemClickListener != null && position < adapter.items.size()) {
      adapter.itemClickListener.onItemClick(v, position);
    }
  }
}
