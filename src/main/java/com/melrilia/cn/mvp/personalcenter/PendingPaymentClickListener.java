/*
 * Passes clicks on the pending-payment text to the fragment's click method. Rapid repeat clicks
 * are filtered by the debouncing base class before doClick.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingPaymentClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment_ViewBinding binding;
  final PersonalCenterFragment fragment;

  PendingPaymentClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
