/*
 * Shares the activity's QR bitmap when the popup's share choice is tapped. The popup is closed
 * first, so it is gone even when saving fails.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.melrilia.cn.util.ToastUtils;

/**
 * Sends the QR picture: it is saved first when no copy exists yet, then offered to the apps that
 * take an image.
 */
class ShareImageListener implements View.OnClickListener {
    final RechargeSuccessActivity activity;

    ShareImageListener(RechargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        // Short-circuit: saveBitmap runs only when imageFile is null, and a false result ends here
        // with a toast.
        if (activity.imageFile == null && !activity.saveBitmap(activity, activity.qrBitmap)) {
            ToastUtils.show(activity, "图片保存失败");
            return;
        }
        // The file is shared as a content URI under the app's provider authority; the
        // read-permission flag lets the chosen app open it.
        Uri uri = FileProvider.getUriForFile(activity, "com.melrilia.cn.fileprovider", activity.imageFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "发送图片"));
    }
}
