/*
 * Handles the popup's cancel card by dismissing the window stored in popupWindow, leaving the
 * picture list unchanged.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.edit;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener
{

  final EditBlessActivity activity;

  PopupDismissClickListener(EditBlessActivity editBlessActivity) {
    activity = editBlessActivity;
  }

  @Override public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}
