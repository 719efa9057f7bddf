/*
 * Forwards taps on the bottom bar, R.id.ll_bottom, to OrderOnlineActivity.click, while the
 * DebouncingOnClickListener base drops repeat taps that arrive before it re-enables itself.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomBarClickListener extends DebouncingOnClickListener {
  final OrderOnlineActivity_ViewBinding binding;
  final OrderOnlineActivity activity;

  BottomBarClickListener(OrderOnlineActivity_ViewBinding binding, OrderOnlineActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
