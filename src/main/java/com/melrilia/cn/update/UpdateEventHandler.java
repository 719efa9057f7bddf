/*
 * Handles download messages from UpdateEventForwarder and update-check results for one
 * ApkDownloader. Download messages go to the controller's DownloadObserver when set; message 3
 * also starts installing the APK, and messages 6 and 7 go to the UpdateCallback, 6 after copying
 * version data into the controller.
 */
package com.melrilia.cn.update;

import android.os.Handler;
import android.os.Message;

class UpdateEventHandler extends Handler {
    final ApkDownloader controller;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so that thread
     * must have one.
     */
    UpdateEventHandler(ApkDownloader controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 3:
                if (controller.downloadObserver != null) {
                    controller.downloadObserver.onComplete((String) msg.obj);
                }

                // Install runs even without an observer; msg.obj is the file path sent by
                // onSuccess.
                controller.installApk((String) msg.obj);

                break;
            case 1:
                if (controller.downloadObserver != null) {
                    controller.downloadObserver.onError();
                }

                break;
            case 5:
                if (controller.downloadObserver != null) {
                    controller.downloadObserver.onCancel();
                }

                break;
            case 4:
                if (controller.downloadObserver != null) {
                    controller.downloadObserver.onPause();
                }

                break;
            case 2:
                if (controller.downloadObserver != null) {
                    // The payload is the boxed int sent by onProgress.
                    controller.downloadObserver.onProgress((Integer) msg.obj);
                }

                break;
            case 6:
                // The version fields are stored on the controller before the callback fires, so
                // later code can read them.
                DataBean data = (DataBean) msg.obj;
                controller.versionCode = data.getVersionCode();
                controller.versionName = data.getVersionName();
                controller.content = data.getContent();

                if (controller.updateCallback != null) {
                    controller.updateCallback.onUpdateAvailable(controller.versionName, controller.content);
                }

                break;
            case 7:
                if (controller.updateCallback != null) {
                    controller.updateCallback.onNoUpdate();
                }

                break;
            case 8:
                if (controller.downloadObserver != null) {
                    controller.downloadObserver.onStart();
                }

                break;
        }
    }
}
