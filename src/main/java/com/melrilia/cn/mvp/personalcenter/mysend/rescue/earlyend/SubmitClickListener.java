/*
 * Forwards submit-button taps to EarlyEndActivity.click. ButterKnife's DebouncingOnClickListener
 * drops taps that arrive in quick succession.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.earlyend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final EarlyEndActivity_ViewBinding binding;

  final EarlyEndActivity activity;

  SubmitClickListener(EarlyEndActivity_ViewBinding viewBinding, EarlyEndActivity target) {
    super();
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
