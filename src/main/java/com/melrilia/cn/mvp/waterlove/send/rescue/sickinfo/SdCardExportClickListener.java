/*
 * Popup option that asks for camera permission through the activity when an SD card is mounted,
 * and otherwise shows a short toast instead.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.view.View;
import android.widget.Toast;

import com.melrilia.cn.base.BaseActivity;

class SdCardExportClickListener implements View.OnClickListener {
    final SickInfoActivity activity;

    SdCardExportClickListener(SickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The mount check comes first, so no permission request is made without a card.
        if (activity.isSdCardMounted()) {
            activity.requestCameraPermission();
        } else {
            Toast.makeText(((BaseActivity) activity).context, "没有SD卡", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
