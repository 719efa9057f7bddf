package com.melrilia.cn.utils.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.melrilia.cn.util.ImageUtils;

/**
 * Sends the WeChat share with the loaded thumbnail. On an error ThumbnailLoadTask already shares
 * with the app icon, so nothing more is done here.
 */
class WeixinBitmapCallback implements ShareHelper.BitmapCallback {
    final Activity activity;
    final String shareUrl;
    final String shareTitle;
    final String shareDescription;

    WeixinBitmapCallback(Activity activity, String shareUrl, String shareTitle, String shareDescription) {
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // compressBitmapToSize makes a copy, as the task recycles the scaled bitmap afterwards.
        ShareHelper.shareWebpageOnUiThread(activity, shareUrl, shareTitle, shareDescription,
                ImageUtils.compressBitmapToSize(bitmap, 32768));
    }

    @Override
    public void onError(Exception e) {
    }
}
