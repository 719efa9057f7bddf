/*
 * Connects one bound view to the activity's click handler. The binding field is stored at
 * construction and not used afterwards.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to ProveSickInfoActivity.click; the debouncing base drops rapid repeat clicks.
 */
class CustomerServiceCallClickListener extends DebouncingOnClickListener {
  final ProveSickInfoActivity_ViewBinding binding;

  final ProveSickInfoActivity activity;

  CustomerServiceCallClickListener(ProveSickInfoActivity_ViewBinding binding_, ProveSickInfoActivity activity_) {
    binding = binding_;
    activity = activity_;
  }

  @Override
  public void doClick(View view) {
    // click receives the tapped view, which is the only thing that tells this target apart.
    activity.click(view);
  }
}
