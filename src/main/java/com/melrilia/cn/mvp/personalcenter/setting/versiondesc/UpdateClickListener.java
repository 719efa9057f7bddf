/*
 * Click handler for the popup's tv_update view that starts downloading the APK at apkPath with the
 * activity's observer and then closes the popup.
 */
package com.melrilia.cn.mvp.personalcenter.setting.versiondesc;

import android.view.View;
import android.widget.PopupWindow;

import com.melrilia.cn.update.ApkDownloader;

class UpdateClickListener implements View.OnClickListener {

  final PopupWindow window;

  final String apkPath;

  final VersionDescActivity activity;

  UpdateClickListener(final VersionDescActivity activity, final String apkPath, final PopupWindow window) {
    this.activity = activity;
    this.apkPath = apkPath;
    this.window = window;
  }

  @Override
  public void onClick(View v) {
    //下载新的apk
    activity.updateManager = ApkDownloader.getInstance();
    // updateManager is stored on the activity before the download starts so that
    // CancelClickListener can reach this same downloader, and reset runs before download is
    // called.
    activity.updateManager.reset();
    activity.updateManager.download(apkPath, activity.updateCallback);
    window.dismiss();
  }
}
