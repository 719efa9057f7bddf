/*
 * Handles the update button in the version popup. It marks the activity as updating, takes the
 * downloader from ApkDownloader.getInstance() and resets it, then starts downloading apkUrl with
 * the activity's download listener and dismisses the popup.
 */
package com.melrilia.cn.mvp.main;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.update.ApkDownloader;

class UpdateClickListener implements View.OnClickListener {
    final MainActivity activity;
    final String apkUrl;
    final PopupWindow popupWindow;

    UpdateClickListener(MainActivity activity, String apkUrl, PopupWindow popupWindow) {
        this.activity = activity;
        this.apkUrl = apkUrl;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        activity.isUpdating = true;
        activity.apkDownloader = ApkDownloader.getInstance();
        activity.apkDownloader.reset();
        //下载apk
        activity.apkDownloader.download(apkUrl, activity.downloadListener);
        popupWindow.dismiss();
    }
}
