/*
 * Passes a debounced click on the save view to SendInvitationActivity.click, while ButterKnife's
 * base class drops rapid repeat clicks.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist.send;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
  /**
   * Only the activity is read when a click arrives.
   */
  final SendInvitationActivity_ViewBinding binding;final SendInvitationActivity activity;

  SendClickListener(SendInvitationActivity_ViewBinding binding, SendInvitationActivity activity) {
    this.binding = binding;this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
