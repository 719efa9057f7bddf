/*
 * Handles the popup's save card: it writes the QR bitmap to the image folder and sets savedByUser,
 * so the file survives onDestroy.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.graphics.BitmapFactory;
import android.view.View;

import com.melrilia.cn.R;
import com.melrilia.cn.util.ToastUtils;

class SaveImageClickListener implements View.OnClickListener {
    final AttentionQrCodeActivity activity;

    SaveImageClickListener(AttentionQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // With saved true and a file present, that file is deleted and saved turns false; the code
        // below then writes a fresh file and turns saved back to true. From the start, with no
        // file, one write turns saved false, so the next tap takes the already-saved branch.
        if (activity.saved && activity.qrFile != null) {
            activity.qrFile.delete();
            activity.qrFile = null;
            activity.saved = !activity.saved;

        }

        if (activity.qrBitmap == null)
            activity.qrBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qr_code);

        if (activity.qrFile == null) {
            if (activity.saveBitmap(activity, activity.qrBitmap)) {
                activity.saved = !activity.saved;
                activity.savedByUser = true;
                activity.popupWindow.dismiss();
                ToastUtils.show(activity, "保存图片成功");

            }


        } else {
            activity.savedByUser = true;
            activity.popupWindow.dismiss();
            ToastUtils.show(activity, "已保存该图片");
        }
    }
}
