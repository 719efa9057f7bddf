package com.melrilia.cn.mvp.main;

import android.content.DialogInterface;

class ExitDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogClickListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.apkDownloader.start();
        // Only type 1 closes the activity after the download starts; other types leave it open.
        if (1 == activity.versionModel.type) {
            activity.finish();
        }
    }
}
