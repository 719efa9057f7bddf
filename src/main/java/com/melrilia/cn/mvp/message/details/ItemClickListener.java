/*
 * Click listener set on each bound message-detail image; it holds a reference to the adapter that
 * created it.
 */
package com.melrilia.cn.mvp.message.details;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
  final MessageDetailsAdapter adapter;

  ItemClickListener(MessageDetailsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
  }
}
