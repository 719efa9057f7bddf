/*
 * Receives DownloadObserver callbacks and drives MainActivity's progress dialog. onError shows the
 * dialog and onProgress sets its value. onComplete, onCancel, onPause and onStart each show a
 * toast and call hideUpdateProgress, which zeroes and dismisses the dialog. One instance is
 * created per activity, as that activity's downloadListener field.
 */
package com.melrilia.cn.mvp.main;

import com.melrilia.cn.update.DownloadObserver;
import com.melrilia.cn.update.ToastUtils;
import com.melrilia.cn.util.LogUtils;

class UpdateDownloadListener implements DownloadObserver {
    final MainActivity activity;

    UpdateDownloadListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 下载完成回调
     *
     * @param apkPath 文件路径
     */
    @Override
    public void onComplete(String apkPath) {
        ToastUtils.show("newest apk download finish. apkPath: " + apkPath);
        LogUtils.error("tag", "newest apk download finish. apkPath: " + apkPath);
        activity.hideUpdateProgress();
    }

    /**
     * 下载取消回调
     */
    @Override
    public void onCancel() {
        ToastUtils.show("update cancled.");
        activity.hideUpdateProgress();
    }

    /**
     * 下载失败回调
     */
    @Override
    public void onPause() {
        ToastUtils.show("update failed.");
        activity.hideUpdateProgress();
    }

    /**
     * 开始下载，显示进度对话框
     */
    @Override
    public void onError() {
        LogUtils.error("tag", "start");
        // The dialog must already exist; it is created in MainActivity.initData().
        activity.progressDialog.show();
    }

    /**
     * 下载进度回调
     *
     * @param progress 0...100
     */
    @Override
    public void onProgress(int progress) {
        // Passed straight through; with the dialog's max of 100, a value of 40 fills the bar to 40
        // percent.
        activity.progressDialog.setProgress(progress);
    }

    /**
     * 下载异常回调
     */
    @Override
    public void onStart() {
        ToastUtils.show("update exception.");
        activity.hideUpdateProgress();
    }
}
