/*
 * Handles the popup's share card. It writes qrFile if none exists, then offers the file through a
 * system chooser as an image/jpeg ACTION_SEND with a file Uri.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.melrilia.cn.R;

class ShareQrClickListener implements View.OnClickListener {
    final AttentionQrCodeActivity activity;

    ShareQrClickListener(AttentionQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.qrBitmap == null)
            activity.qrBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qr_code);

        if (activity.qrFile == null) {

            // If the write fails, the popup stays open and nothing is shared.
            if (activity.saveBitmap(activity, activity.qrBitmap)) {
                activity.popupWindow.dismiss();
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(activity.qrFile));
                activity.startActivity(Intent.createChooser(intent, "分享"));
                // Only shared is set, not savedByUser, so a file first written here is deleted in
                // onDestroy.
                activity.shared = true;
            }

        } else {
            // A file left by an earlier save or decode is shared as it is, without being
            // rewritten.
            activity.popupWindow.dismiss();
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(activity.qrFile));
            activity.startActivity(Intent.createChooser(intent, "分享"));
            activity.shared = true;
        }
    }
}
