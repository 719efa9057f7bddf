/*
 * Routes a debounced tap on the view bound to iv_link_thank_guys into the activity's shared click
 * method, which opens the thanks screen and finishes the activity.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThankGuysClickListener extends DebouncingOnClickListener {
  final OnlineServiceActivity_ViewBinding binding;
  final OnlineServiceActivity activity;

  ThankGuysClickListener(OnlineServiceActivity_ViewBinding binding, OnlineServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
