/*
 * A debounced click handler for the select tab, attached by NewShopFragment_ViewBinding, that
 * passes the view to the fragment's click method. ButterKnife's debouncing drops extra clicks
 * until the next main-thread pass re-enables it.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClickListener extends DebouncingOnClickListener {
  final com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment_ViewBinding binding;

  final com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment fragment;

  SelectClickListener(com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment_ViewBinding binding, com.melrilia.cn.mvp.waterhome.newshop.NewShopFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
