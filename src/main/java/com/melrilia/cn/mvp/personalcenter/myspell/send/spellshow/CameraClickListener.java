/*
 * Handles the camera choice in the picture popup. With external storage mounted it hands over to
 * the activity's permission check, which starts the camera; otherwise it only shows a toast.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send.spellshow;

import android.view.View;
import android.widget.Toast;

class CameraClickListener implements View.OnClickListener {
    private final SendSpellShowActivity activity;

    public CameraClickListener(SendSpellShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 判断是否有SD卡
        if (activity.isSdCardMounted()) {
            activity.checkCameraPermission();
        } else {
            Toast.makeText(activity, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }
}
