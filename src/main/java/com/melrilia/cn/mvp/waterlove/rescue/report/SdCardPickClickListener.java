/*
 * Click handler for the camera choice. It checks that the SD card is mounted before it starts the
 * permission check and camera launch, and shows a short toast otherwise.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import android.view.View;
import android.widget.Toast;

class SdCardPickClickListener implements View.OnClickListener {
    final ReportActivity activity;

    SdCardPickClickListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isSdCardMounted()) {
            activity.checkPermissionAndLaunchCamera();
        } else {
            // With no card, only the toast is shown; the camera path is not started.
            Toast.makeText(activity, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }
}
