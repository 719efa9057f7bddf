/*
 * Listener placed on the submit button by EditNameActivity_ViewBinding. It forwards each accepted
 * tap to EditNameActivity.click, and its debouncing base class filters out rapid repeat taps.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information.name;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final EditNameActivity_ViewBinding binding;

  final EditNameActivity target;

  SubmitClickListener(EditNameActivity_ViewBinding binding, EditNameActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.click(view);
  }
}
