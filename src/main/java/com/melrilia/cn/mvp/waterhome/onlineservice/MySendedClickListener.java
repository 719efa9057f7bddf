/*
 * Routes a debounced tap on the view bound to tv_my_sended into the activity's shared click
 * method, which picks the next screen from the view's id.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySendedClickListener extends DebouncingOnClickListener {
  final OnlineServiceActivity_ViewBinding binding;
  final OnlineServiceActivity activity;

  MySendedClickListener(OnlineServiceActivity_ViewBinding binding, OnlineServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
