package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove.sickinfo;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

/**
 * The camera choice: with storage mounted it goes on to the camera permission check, otherwise a
 * short toast says there is no SD card.
 */
class SdCardClickListener implements View.OnClickListener {
    final ProveSickInfoActivity activity;

    SdCardClickListener(ProveSickInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            activity.requestCameraPermission();
        } else {
            Toast.makeText(activity, "没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }
}
