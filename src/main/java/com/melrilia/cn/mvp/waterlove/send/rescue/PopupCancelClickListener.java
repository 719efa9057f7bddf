/*
 * Cancel button handler that only dismisses the fragment's image source popup, leaving the picture
 * list unchanged.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import android.view.View;

class PopupCancelClickListener implements View.OnClickListener {
  final SendRescueFragment fragment;

  PopupCancelClickListener(SendRescueFragment fragment) {
     this.fragment= fragment;
  }

  @Override
  public void onClick(View view) {
        this.fragment.imageChoosePopup.dismiss();
  }
}
