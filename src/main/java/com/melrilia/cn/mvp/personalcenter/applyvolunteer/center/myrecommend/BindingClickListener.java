/*
 * Forwards clicks on the initiate-bless view, which MyRecommendActivity_ViewBinding wires up, to
 * MyRecommendActivity.click. The DebouncingOnClickListener base calls doClick and debounces
 * repeated clicks.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {

  final MyRecommendActivity_ViewBinding binding;

  final MyRecommendActivity activity;

  BindingClickListener(MyRecommendActivity_ViewBinding binding, MyRecommendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
