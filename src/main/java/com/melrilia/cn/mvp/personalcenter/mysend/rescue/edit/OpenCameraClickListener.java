/*
 * Handles the take-photo card. When external storage is mounted, it goes on to the camera
 * permission check; otherwise it only shows a toast and leaves the popup open.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.edit;

import android.view.View;
import android.widget.Toast;

class OpenCameraClickListener implements View.OnClickListener {
    final EditRescueActivity activity;

    OpenCameraClickListener(EditRescueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasSdCard()) {
            activity.checkCameraPermission();
        } else {
            Toast.makeText(activity.context, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }
}
