/*
 * Turns DownloadListener events from a DownloadTask into numbered messages sent through
 * ApkDownloader.sendMessage, for UpdateEventHandler to handle on its thread. Outcomes that end a
 * download also record the time in the controller's lastUpdateTime; progress and the incomplete
 * event do not.
 */
package com.melrilia.cn.update;

class UpdateEventForwarder implements DownloadListener {
    final ApkDownloader controller;

    UpdateEventForwarder(ApkDownloader controller) {
        this.controller = controller;
    }

    @Override
    public void onIncomplete() {
        ApkDownloader.sendMessage(controller, 8, null);
    }

    @Override
    public void onCanceled() {
        controller.lastUpdateTime = System.currentTimeMillis();
        ApkDownloader.sendMessage(controller, 5, null);
    }

    @Override
    public void onStopped() {
        controller.lastUpdateTime = System.currentTimeMillis();
        ApkDownloader.sendMessage(controller, 5, null);
    }

    @Override
    public void onFailed() {
        controller.lastUpdateTime = System.currentTimeMillis();
        ApkDownloader.sendMessage(controller, 4, null);
    }

    @Override
    public void onProgress(int progress) {
        ApkDownloader.sendMessage(controller, 2, progress);
    }

    @Override
    public void onSuccess() {
        controller.lastUpdateTime = System.currentTimeMillis();
        // The payload is the manager's current file path, which UpdateEventHandler passes to
        // installApk.
        ApkDownloader.sendMessage(controller, 3, controller.downloadManager.getFilePath());
    }
}
