/*
 * Passes each click that gets through ButterKnife's DebouncingOnClickListener on to
 * PersonalCenterFragment.click. It also holds the view binding that created it.
 */
package com.melrilia.cn.mvp.personalcenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterClickListener extends DebouncingOnClickListener {
  final PersonalCenterFragment_ViewBinding binding;

  final PersonalCenterFragment fragment;

  PersonalCenterClickListener(PersonalCenterFragment_ViewBinding binding, PersonalCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The base class calls this only for clicks that pass its debounce check, and the clicked view
   * is handed on unchanged.
   */
  @Override public void doClick(View view) {
    fragment.click(view);
  }
}
