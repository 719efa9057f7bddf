/*
 * Handles the popup's decode card. It makes sure a bitmap exists and writes it to qrFile if no
 * file exists yet. Then it closes the popup and decodes the file on a new thread, which keeps the
 * file read and the decode off the UI thread.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.graphics.BitmapFactory;
import android.view.View;

import com.melrilia.cn.R;

class QrDecodeClickListener implements View.OnClickListener {
    final AttentionQrCodeActivity activity;

    QrDecodeClickListener(AttentionQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.qrBitmap == null)
            activity.qrBitmap = BitmapFactory.decodeResource(activity
                    .getResources(), R.mipmap.qr_code);

        if (activity.qrFile == null) {

            // If saveBitmap fails, nothing else happens: the popup stays open and no decode
            // starts.
            if (activity.saveBitmap(activity, activity.qrBitmap)) {
                activity.popupWindow.dismiss();
                Thread urlGetThread = new Thread(new NewQrDecodeTask
                        (this));
                urlGetThread.start();
            }

        } else {
            activity.popupWindow.dismiss();
            Thread urlGetThread = new Thread(new ExistingQrDecodeTask
                    (this));
            urlGetThread.start();
        }
    }
}
