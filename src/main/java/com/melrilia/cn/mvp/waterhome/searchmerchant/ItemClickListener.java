/*
 * Click handler that SearchResultAdapter makes for one bound row; it calls the adapter's result
 * listener only when one is set and the position still exists.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
  final SearchResultAdapter adapter;
  final int position;

  ItemClickListener(SearchResultAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The size check covers a list that shrank after binding, such as searchResults being cleared
    // when the text gets short, so the listener's get(position) stays in range.
    if(this.adapter.itemClickListener != null && this.position < this.adapter.items.size()) {
      this.adapter.itemClickListener.onItemClick(view, this.position);
    }

  }
}
