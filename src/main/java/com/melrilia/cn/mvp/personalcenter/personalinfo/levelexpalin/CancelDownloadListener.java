/*
 * Runs when the progress dialog's cancel button is pressed: it stops the download and, when the
 * version record's type is 1, also closes the activity.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin;

import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnClickListener {
    final LevelExplainActivity activity;

    CancelDownloadListener(LevelExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.updater.cancel();
        if (1 == activity.versionModel.type) {
            activity.finish();
        }
    }
}
