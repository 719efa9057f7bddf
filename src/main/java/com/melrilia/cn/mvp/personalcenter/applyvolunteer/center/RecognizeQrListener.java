/*
 * Handles the recognize-QR option. Decoding works from a file path, so the QR bitmap is first
 * written to disk if no file exists yet, and then a background thread decodes it.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.view.View;

class RecognizeQrListener implements View.OnClickListener {
    final VolunteerCenterActivity activity;

    RecognizeQrListener(VolunteerCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //生命周期要注意，如果当前imageFile 为空,说明没有保存过
        if (activity.imageFile == null) {
            // If saving fails, the popup stays open and no decode starts.
            if (activity.saveBitmap(activity, activity.qrBitmap)) {
                    activity.popupWindow.dismiss();
                    //解码二维码图片链接
                    new Thread(new DecodeSavedQrTask(this)).start();
                }
        } else {
            // Reuses the file from an earlier save, so nothing is written again before decoding.
            activity.popupWindow.dismiss();

            //解码二维码图片链接
            new Thread(new DecodeCurrentQrTask(this)).start();
        }
    }
}
