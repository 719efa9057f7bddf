/*
 * Debounced listener that hands each click the ButterKnife base class lets through to
 * AddMemberActivity.click, passing the view that was tapped.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMemberViewClickListener extends DebouncingOnClickListener {
final AddMemberActivity_ViewBinding binding;
final AddMemberActivity activity;
AddMemberViewClickListener(AddMemberActivity_ViewBinding binding, AddMemberActivity activity) {
  this.binding = binding;
  this.activity = activity;
}

@Override
public void doClick(View view) {
  activity.click(view);
}
}
