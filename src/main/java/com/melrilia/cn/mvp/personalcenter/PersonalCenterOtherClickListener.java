/*
 * Passes debounced clicks from a second bound view to the same PersonalCenterFragment.click
 * method, and holds the binding that created it.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterOtherClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment_ViewBinding binding;

  final PersonalCenterFragment fragment;

  PersonalCenterOtherClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class calls this only after its debounce check, so two fast taps lead to a single
   * fragment call.
   */
  @Override public void doClick(View view) {
    fragment.click(view);
  }
}
