/*
 * Camera card of the picture-source popup. It goes on to the permission check and camera only when
 * external storage is mounted, and otherwise shows a short toast.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import android.view.View;
import android.widget.Toast;

class TakePhotoClickListener implements View.OnClickListener {
    final SendBlessFragment fragment;

    TakePhotoClickListener(SendBlessFragment sendBlessFragment) {
        this.fragment = sendBlessFragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isSdCardMounted()) {
            fragment.requestCameraPermission();

        } else {
            Toast.makeText(fragment.context, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }
}
