package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Ignores taps that come too soon after another, then passes the tapped view to the fragment's
 * click method.
 */
class PendingEvaluateClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment_ViewBinding binding;
  final PersonalCenterFragment fragment;

  PendingEvaluateClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
