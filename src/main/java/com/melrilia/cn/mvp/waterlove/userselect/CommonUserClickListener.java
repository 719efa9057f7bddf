/*
 * Forwards clicks on the common-user row to the activity's click handler through ButterKnife's
 * debouncing listener, so rapid repeated taps reach it only once.
 */
package com.melrilia.cn.mvp.waterlove.userselect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonUserClickListener extends DebouncingOnClickListener {
  final UserSelectActivity_ViewBinding outerBinding;

  final UserSelectActivity activity;

  CommonUserClickListener(UserSelectActivity_ViewBinding outerBinding,
      UserSelectActivity activity) {
    this.outerBinding = outerBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.click(p0);
  }
}
