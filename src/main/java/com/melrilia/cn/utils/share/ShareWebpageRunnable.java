/*
 * Runs a WeChat webpage share whose thumbnail is the app icon. The page address and texts are
 * captured at construction and used when run is called.
 */
package com.melrilia.cn.utils.share;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUtils;

/**
 * Shares the page to WeChat with the app icon as thumbnail.
 */
class ShareWebpageRunnable implements Runnable {
    final Activity activity;
    final String url;
    final String title;
    final String description;

    ShareWebpageRunnable(Activity activity, String url, String title, String description) {
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.description = description;
    }

    @Override
    public void run() {
        // The icon is decoded from the app's mipmap resources, then passed to compressBitmapToSize
        // with 32768 as its size argument, before shareWebpageOnUiThread receives it.
        ShareHelper.shareWebpageOnUiThread(activity, url, title, description, ImageUtils.compressBitmapToSize(
                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.app_icon), 32768));
    }
}
