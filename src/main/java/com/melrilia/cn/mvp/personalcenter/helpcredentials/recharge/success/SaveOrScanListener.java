/*
 * Scan-card handler: it makes sure a saved JPEG of the QR bitmap exists, dismisses the popup and
 * decodes that file on a new thread, which hands its result to the UI thread.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.graphics.BitmapFactory;
import android.view.View;

import com.melrilia.cn.R;

class SaveOrScanListener implements View.OnClickListener{
    final RechargeSuccessActivity activity;

    SaveOrScanListener(RechargeSuccessActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.qrBitmap==null){
            activity.qrBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qr_code);
        }

        if (activity.imageFile==null) {
            // Saving first is needed because the decoders read imageFile's path, not the bitmap;
            // if the save fails the popup stays open and nothing is decoded.
            if (activity.saveBitmap(activity,  activity.qrBitmap)){
                activity.popupWindow.dismiss();
                new Thread(new DecodeQrRunnable(this)).start();
            }
        }else{
            activity.popupWindow.dismiss();
            new Thread(new DecodeQrFileRunnable(this)).start();
        }
    }
}
