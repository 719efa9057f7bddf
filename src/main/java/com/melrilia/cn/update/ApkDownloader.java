package com.melrilia.cn.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Downloads a new APK through DownloadManager and reports to one DownloadObserver on the main
 * thread (UpdateEventHandler). A finished download is offered to the package installer.
 */
public class ApkDownloader {

    private static volatile ApkDownloader instance;

    final DownloadManager downloadManager = DownloadManager.getInstance();
    final Handler handler = new UpdateEventHandler(this);
    DownloadObserver downloadObserver;
    UpdateCallback updateCallback;
    long lastUpdateTime;
    int versionCode;
    String versionName;
    String content;

    private ApkDownloader() {
    }

    public static ApkDownloader getInstance() {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null) {
                    instance = new ApkDownloader();
                }
            }
        }
        return instance;
    }

    static void sendMessage(ApkDownloader controller, int what, Object obj) {
        controller.handler.obtainMessage(what, obj).sendToTarget();
    }

    /** Forgets the observer and the times of an earlier download. */
    public void reset() {
        downloadObserver = null;
        lastUpdateTime = 0;
    }

    /** Starts the download of url; the observer hears of the start, progress and the end. */
    public void download(String url, DownloadObserver observer) {
        downloadObserver = observer;
        sendMessage(this, 1, null);
        downloadManager.startDownload(url, null, new UpdateEventForwarder(this));
    }

    public void cancel() {
        downloadManager.cancel();
    }

    void installApk(String path) {
        Context context = AppThreadUtils.getContext();
        if (path == null || context == null) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
