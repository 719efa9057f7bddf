/*
 * Handles the edit-phone control of one recommended row. It either opens the phone update screen
 * for a result or shows the adapter's update popup, depending on the row's isEditMobile flag.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.uodatephone.VolunteerUpdatePhoneActivity;

class EditPhoneClickListener implements View.OnClickListener {

  final RecommendAdapter adapter;

  final RecommendModel model;

  final int position;

  EditPhoneClickListener(RecommendAdapter adapter, RecommendModel model, int position) {
    this.adapter = adapter;
    this.model = model;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // When isEditMobile is 1 and a mobile exists, the update screen is started. With a mobile but
    // any other flag, the popup is shown. With no member or no mobile, nothing happens.
    if (1 == model.isEditMobile && model.member != null && !TextUtils.isEmpty(model.member.mobile)) {
      // 可以修改手机号
      Intent intent = new Intent(adapter.activity, VolunteerUpdatePhoneActivity.class);
      intent.putExtra("id", model.id);
      intent.putExtra("phone", model.member.mobile);
      // The row position travels with the request so that MyRecommendActivity.onActivityResult can
      // write the returned number back to the same list entry.
      intent.putExtra("position", position);
      // Request code 333 must equal the one checked in MyRecommendActivity.onActivityResult, or
      // the new number is never stored.
      adapter.activity.startActivityForResult(intent, 333);
    } else if (model.member != null && !TextUtils.isEmpty(model.member.mobile)) {
      adapter.showUpdatePhonePopup();
    }
  }
}
