/*
 * Camera entry in the picture popup: it goes on to the permission check and camera launch only
 * when external storage is mounted.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import android.view.View;
import android.widget.Toast;

class CameraClickListener implements View.OnClickListener {
    final SendServiceActivity activity;

    CameraClickListener(SendServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Writable storage is needed because the camera writes its shot into a temp file.
        if (activity.isSdCardMounted()) {
            activity.checkCameraPermissionAndLaunch();
        } else {
            Toast.makeText(activity.context, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }
}
