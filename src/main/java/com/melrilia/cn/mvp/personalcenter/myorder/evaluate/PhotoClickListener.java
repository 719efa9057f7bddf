/*
 * Handles the popup's take-photo card. If external storage is mounted it goes on to the permission
 * check and the camera; otherwise it shows a toast and leaves the popup open.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.view.View;
import android.widget.Toast;

class PhotoClickListener implements View.OnClickListener {
  final EvaluateActivity activity;

  PhotoClickListener(EvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.isSdCardMounted())
      activity.checkPermissionAndCamera();
    else {
      Toast.makeText(activity, "没有SD卡", Toast.LENGTH_SHORT).show();
    }
  }
}
