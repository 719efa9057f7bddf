/*
 * Passes clicks on the to-spell row to the fragment's click method. The debouncing base class
 * filters rapid repeat clicks before doClick runs.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToSpellClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment_ViewBinding binding;
  final PersonalCenterFragment fragment;

  ToSpellClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.click(view);
  }
}
