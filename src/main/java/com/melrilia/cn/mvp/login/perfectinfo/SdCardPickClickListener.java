/*
 * Handles the camera option. The camera is launched only after isSdCardMounted reports storage,
 * and otherwise a short toast is shown.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import android.view.View;
import android.widget.Toast;

class SdCardPickClickListener implements View.OnClickListener {

    final PerfectInfoActivity activity;

    SdCardPickClickListener(PerfectInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isSdCardMounted()) {
            // checkPermissionAndLaunchCamera is reached only when storage is mounted.
            activity.checkPermissionAndLaunchCamera();
        } else {
            Toast.makeText(activity, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }
}
