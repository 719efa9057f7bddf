/*
 * Handles the scan option: makes sure the QR bitmap exists as a file, closes the popup, then
 * starts a thread that decodes the file and opens its content.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.view.View;

    class ScanQrClickListener implements View.OnClickListener {

        final VolunteerInfoActivity activity;

        ScanQrClickListener(VolunteerInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // With no saved file the bitmap is saved first, and the decode thread starts only if
            // that save succeeds, since the decoder reads savedImageFile.
            if (activity.savedImageFile == null) {
                if (activity.saveBitmap(activity, activity.qrBitmap)) {//保存图片，重置popwindow信息
                    activity.popupWindow.dismiss();//关闭弹出视图
                    new Thread(new DecodeSavedQrRunnable(this)).start();
                }
            } else {
                activity.popupWindow.dismiss();//关闭弹出视图
                new Thread(new DecodeQrRunnable(this)).start();
            }
        }
    }
