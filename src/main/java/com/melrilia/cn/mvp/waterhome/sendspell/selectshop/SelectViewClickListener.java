/*
 * Butter Knife debounced click handler that the view binding sets on the select tab; each accepted
 * click goes to SelectShopActivity.click, which runs toggleFilter(2).
 */
package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectViewClickListener extends DebouncingOnClickListener {
  final SelectShopActivity_ViewBinding binding;
  final SelectShopActivity activity;

  SelectViewClickListener(SelectShopActivity_ViewBinding binding, SelectShopActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
