/*
 * Reacts to APK download events for the level explanation screen by showing toasts, logging, and
 * driving the activity's progress dialog.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import com.melrilia.cn.update.DownloadObserver;
import com.melrilia.cn.update.ToastUtils;
import com.melrilia.cn.util.LogUtils;

class AppDownloadListener implements DownloadObserver {
    final LevelExplainActivity activity;

    AppDownloadListener(LevelExplainActivity activity) {
        this.activity = activity;
    }

    /**
     * Completion, cancel, pause and start each end by resetting the dialog's progress to zero and
     * hiding it.
     */
    @Override
    public void onComplete(String path) {

        ToastUtils.show("下载完成: " + path);
        LogUtils.error("tag", "newest apk download finish. apkPath: " + path);
        activity.dismissProgressDialog();

    }

    @Override
    public void onCancel() {
        ToastUtils.show("取消下载");
        activity.dismissProgressDialog();
    }

    @Override
    public void onPause() {
        ToastUtils.show("下载失败");
        activity.dismissProgressDialog();
    }

    /**
     * This is the only event that shows the progress dialog.
     */
    @Override
    public void onError() {
        LogUtils.error("tag", "start");
        activity.progressDialog.show();
    }

    @Override
    public void onProgress(int progress) {

        // onProgress then sets values against the dialog's maximum of 100.
        activity.progressDialog.setProgress(progress);
    }

    @Override
    public void onStart() {

        ToastUtils.show("下载异常");
        activity.dismissProgressDialog();
    }
}
