/*
 * Connects a DownloadTask's lifecycle back to DownloadManager: error and cancel delete the file at
 * the manager's current path.
 */
package com.melrilia.cn.update;

class DownloadCallbackAdapter implements DownloadTask.DownloadCallback {
    final DownloadManager manager;

    DownloadCallbackAdapter(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError() {
        manager.deleteFile(manager.getFilePath());
    }

    @Override
    public void onCancelled() {
        manager.deleteFile(manager.getFilePath());
    }

    @Override
    public void onFinished() {
        // Clearing the task lets the next startDownloadInDir call create a new one.
        manager.task = null;
    }
}
