/*
 * Debounced click listener for the share layout that passes the click to BuySuccessActivity.click,
 * which opens the share popup.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  /**
   * Stored with the activity; doClick only uses the activity.
   */
  final BuySuccessActivity_ViewBinding binding;

  final BuySuccessActivity activity;

  ShareClickListener(BuySuccessActivity_ViewBinding binding, BuySuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
