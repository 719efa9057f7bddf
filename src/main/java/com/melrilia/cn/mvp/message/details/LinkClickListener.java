/*
 * Passes clicks on the details screen's link row to the activity's click method. The debouncing
 * base class filters rapid repeat clicks before doClick runs.
 */
package com.melrilia.cn.mvp.message.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LinkClickListener extends DebouncingOnClickListener {
  final MessageDetailsActivity_ViewBinding binding;
  final MessageDetailsActivity activity;

  LinkClickListener(MessageDetailsActivity_ViewBinding binding, MessageDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
