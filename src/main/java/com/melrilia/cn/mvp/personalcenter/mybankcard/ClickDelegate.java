/*
 * Forwards clicks on the update view to MyBankCardActivity.click. Extending ButterKnife's
 * DebouncingOnClickListener suppresses rapid repeat clicks.
 */
package com.melrilia.cn.mvp.personalcenter.mybankcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickDelegate extends DebouncingOnClickListener {
  final MyBankCardActivity_ViewBinding binding;
  final MyBankCardActivity activity;

  ClickDelegate(MyBankCardActivity_ViewBinding binding, MyBankCardActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
