/*
 * Forwards debounced taps on the send button to EvaluateActivity.click. DebouncingOnClickListener
 * ignores taps that follow too quickly, so one press does not trigger a second send.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
  final EvaluateActivity_ViewBinding binding;
  final EvaluateActivity activity;

  SendClickListener(EvaluateActivity_ViewBinding binding, EvaluateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
