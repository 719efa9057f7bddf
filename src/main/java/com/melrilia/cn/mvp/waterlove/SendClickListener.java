/*
 * Sends a click on WaterLoveFragment's send view to its click method; DebouncingOnClickListener
 * drops any repeated click that comes before its reset runs on the main thread.
 */
package com.melrilia.cn.mvp.waterlove;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
  final WaterLoveFragment_ViewBinding binding;
  final WaterLoveFragment fragment;

  SendClickListener(WaterLoveFragment_ViewBinding binding, WaterLoveFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
