/*
 * Handles the popup's camera card. When external storage is mounted it starts the permission check
 * that leads to launchCamera; otherwise it shows a toast.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.edit;

import android.view.View;
import android.widget.Toast;

class PhotoPickClickListener implements View.OnClickListener
{

  final EditBlessActivity activity;

  PhotoPickClickListener(EditBlessActivity editBlessActivity) {
    activity = editBlessActivity;
  }

  @Override public void onClick(View view) {
    if (activity.isSdCardMounted()) {
      activity.requestCameraPermission();
    } else {
      Toast.makeText(activity.context, "没有SD卡", Toast.LENGTH_SHORT).show();
    }

  }
}
