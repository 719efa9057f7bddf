/*
 * ButterKnife's debouncing base class filters rapid repeat clicks and then calls doClick, which
 * hands the click to the fragment.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RescueClickForwarderF extends DebouncingOnClickListener {
  final SendRescueFragment_ViewBinding binding;

  RescueClickForwarderF(SendRescueFragment_ViewBinding binding,
                        SendRescueFragment sendRescueFragment) {
    this.binding = binding;
     this.fragment= sendRescueFragment;
  }
  final SendRescueFragment fragment;

  @Override
  public void doClick(View view) {
    // The tapped view is passed through, so one fragment method serves every bound view.
    this.fragment.click(view);
  }
}
