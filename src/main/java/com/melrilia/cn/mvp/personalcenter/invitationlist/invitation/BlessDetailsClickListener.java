/*
 * Opens BlessDetailsActivity when a row in WaterInvitationFragment's list is clicked, starting it
 * from the fragment.
 */
package com.melrilia.cn.mvp.personalcenter.invitationlist.invitation;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsActivity;

class BlessDetailsClickListener implements InvitationAdapter.OnItemClickListener {
  final WaterInvitationFragment fragment;

  BlessDetailsClickListener(WaterInvitationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent();
    intent.setClass(fragment.context, BlessDetailsActivity.class);
    fragment.startActivity(intent);
  }
}
