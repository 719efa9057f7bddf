/*
 * Negative-button handler of the download progress dialog, which stops the running download
 * through the activity's ApkDownloader.
 */
package com.melrilia.cn.mvp.personalcenter.setting.versiondesc;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

  final VersionDescActivity activity;

  CancelClickListener(final VersionDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    activity.updateManager.cancel();
  }
}
