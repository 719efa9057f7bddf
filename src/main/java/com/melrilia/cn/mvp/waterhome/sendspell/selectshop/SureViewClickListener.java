/*
 * Butter Knife debounced click handler that the view binding sets on the confirm button; each
 * accepted click goes to SelectShopActivity.click, which returns the chosen shop.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SureViewClickListener extends DebouncingOnClickListener {
  final SelectShopActivity_ViewBinding binding;
  final SelectShopActivity activity;

  SureViewClickListener(SelectShopActivity_ViewBinding binding, SelectShopActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
