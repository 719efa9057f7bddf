/*
 * Asks the adapter to show its call dialog for the recommended member's mobile number when a row's
 * phone control is clicked.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.text.TextUtils;
import android.view.View;

class CallPhoneClickListener implements View.OnClickListener {

  final RecommendAdapter adapter;

  final RecommendModel model;

  CallPhoneClickListener(RecommendAdapter adapter, RecommendModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    // Nothing happens when the member or its mobile is missing, so the dialog never opens without
    // a number.
    if (model.member != null && !TextUtils.isEmpty(model.member.mobile)) {
      adapter.showCallDialog(model.member.mobile);
    }
  }
}
