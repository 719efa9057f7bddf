/*
 * Closes the adapter's phone popup on click. The popup is read from the adapter when the click
 * happens, not captured when the listener is built.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

  final RecommendAdapter adapter;

  DismissClickListener(RecommendAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    adapter.phonePopup.dismiss();
  }
}
