/*
 * Forwards each click that the ButterKnife debouncing base class lets through to
 * AddMemberActivity.click, passing the tapped view, so that a fast second tap is dropped.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/********** 重写父类方法，防止重复点击 *********************/
class AddMemberActivityClickListener extends DebouncingOnClickListener {
  final AddMemberActivity_ViewBinding binding;
  final AddMemberActivity activity;
  AddMemberActivityClickListener(AddMemberActivity_ViewBinding binding, AddMemberActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.click(view);
  }
}
