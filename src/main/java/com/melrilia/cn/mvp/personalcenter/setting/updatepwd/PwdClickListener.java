/*
 * Listener placed on tv_save by UpdatePwdActivity_ViewBinding. It forwards each tap to
 * UpdatePwdActivity.click, and its debouncing base class filters out rapid repeats.
 */
package com.melrilia.cn.mvp.personalcenter.setting.updatepwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PwdClickListener extends DebouncingOnClickListener {
  final UpdatePwdActivity_ViewBinding binding;

  final UpdatePwdActivity target;

  PwdClickListener(UpdatePwdActivity_ViewBinding binding, UpdatePwdActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.click(view);
  }
}
