/*
 * Passes a debounced click on the send-invitation view to InvitationListActivity.click, while
 * ButterKnife's base class drops rapid repeat clicks.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationClickListener extends DebouncingOnClickListener {
  /**
   * Only the activity is read when a click arrives.
   */
  final InvitationListActivity_ViewBinding binding;final InvitationListActivity activity;

  InvitationClickListener(InvitationListActivity_ViewBinding binding, InvitationListActivity activity) {
    this.binding = binding;this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
