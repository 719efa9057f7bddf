package com.melrilia.cn.mvp.main;

import android.content.DialogInterface;

class ExitDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogClickListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.apkDownloader.cancel();
        // Only type 1 (a forced update) closes the activity when the download is cancelled.
        if (1 == activity.versionModel.type) {
            activity.finish();
        }
    }
}
