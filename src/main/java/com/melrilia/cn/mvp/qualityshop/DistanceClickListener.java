/*
 * Forwards a click on the distance tab to ShopFragment.click; ButterKnife's debouncing base class
 * drops repeated clicks that come in quick succession.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DistanceClickListener extends DebouncingOnClickListener {

  final ShopFragment_ViewBinding binding;
  final ShopFragment fragment;

  DistanceClickListener(ShopFragment_ViewBinding binding, ShopFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
