/*
 * Handles the popup's camera choice: if the activity reports mounted external storage, it goes on
 * to the permission check and camera launch; otherwise it shows a short toast saying there is no
 * SD card.
 */
package com.melrilia.cn.mvp.personalcenter.feedback;

import android.view.View;
import android.widget.Toast;

class SdCardClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    SdCardClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isSdCardMounted()) {
            activity.checkPermissionAndLaunchCamera();
        } else {
            Toast.makeText(activity, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }
}
