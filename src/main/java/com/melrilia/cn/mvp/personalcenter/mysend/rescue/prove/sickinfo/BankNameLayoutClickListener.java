/*
 * Routes a bound view's tap into ProveSickInfoActivity.click, the handler shared by the sibling
 * bindings. The binding reference is kept but never read here.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to ProveSickInfoActivity.click; the debouncing base drops rapid repeat clicks.
 */
class BankNameLayoutClickListener extends DebouncingOnClickListener {
  final ProveSickInfoActivity_ViewBinding binding;

  final ProveSickInfoActivity activity;

  BankNameLayoutClickListener(ProveSickInfoActivity_ViewBinding binding_, ProveSickInfoActivity activity_) {
    binding = binding_;
    activity = activity_;
  }

  @Override
  public void doClick(View view) {
    // The tapped view itself is passed on, so click can tell this target from the others.
    activity.click(view);
  }
}
