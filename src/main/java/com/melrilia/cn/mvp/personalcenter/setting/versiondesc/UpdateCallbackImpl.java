/*
 * DownloadObserver passed to ApkDownloader.download, which turns download events into
 * progress-dialog and toast updates on VersionDescActivity. onError shows the dialog and
 * onProgress moves its bar. onStart, onPause, onCancel and onComplete each show a toast and then
 * close the dialog through dismissProgressDialog, which also resets the bar to 0.
 */
package com.melrilia.cn.mvp.personalcenter.setting.versiondesc;

import com.melrilia.cn.update.DownloadObserver;
import com.melrilia.cn.update.ToastUtils;
import com.melrilia.cn.util.LogUtils;

class UpdateCallbackImpl implements DownloadObserver {

  final VersionDescActivity activity;

  UpdateCallbackImpl(final VersionDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError() {
    // ApkDownloader reports the start of a download here (UpdateEventHandler, message 1).
    LogUtils.error("tag", "start");
    activity.progressDialog.show();
  }

  @Override
  public void onProgress(int progress) {
    // The value is drawn against the maximum of 100 set in initProgressDialog, so 45 fills 45% of
    // the bar.
    activity.progressDialog.setProgress(progress);
  }

  @Override
  public void onStart() {
    ToastUtils.show("update exception.");
    activity.dismissProgressDialog();
  }

  @Override
  public void onPause() {
    ToastUtils.show("update failed.");
    activity.dismissProgressDialog();
  }


  @Override
  public void onCancel() {
    ToastUtils.show("update cancled.");
    activity.dismissProgressDialog();
  }

  @Override
  public void onComplete(String apkPath) {
    ToastUtils.show("newest apk download finish. apkPath: " + apkPath);
    LogUtils.error("tag", "newest apk download finish. apkPath: " + apkPath);
    activity.dismissProgressDialog();
  }
}
