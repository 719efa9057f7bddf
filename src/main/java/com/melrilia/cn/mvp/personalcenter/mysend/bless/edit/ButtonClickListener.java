/*
 * Forwards taps on the update button to EditBlessActivity.click. Extending ButterKnife's
 * debouncing listener means repeated taps in quick succession are dropped before they reach
 * doClick.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ButtonClickListener extends DebouncingOnClickListener
{

  final EditBlessActivity_ViewBinding binding;
  final EditBlessActivity activity;

  ButtonClickListener(EditBlessActivity_ViewBinding aViewBinding, EditBlessActivity aEditBlessActivity) {
    this.binding = aViewBinding;
    this.activity = aEditBlessActivity;
  }

  @Override
  public void doClick(View p0) {
    activity.click(p0);
  }
}
