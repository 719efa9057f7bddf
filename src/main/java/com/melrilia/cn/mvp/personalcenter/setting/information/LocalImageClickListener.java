/*
 * Handles the popup's local-image card by closing the popup. It opens the gallery at once if
 * storage-read permission is held; otherwise request 163 continues in the activity's permission
 * callback.
 */
package com.melrilia.cn.mvp.personalcenter.setting.information;

import android.Manifest;
import android.view.View;

class LocalImageClickListener implements View.OnClickListener {
    final EditInformationActivity activity;

    LocalImageClickListener(EditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        if (activity.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 163)) {
            activity.pickLocalImage();
        }
    }
}
