/*
 * Owns one APK download at a time through a lazily created singleton that remembers the target
 * directory and file name. startDownloadInDir fills in a default path and name, then starts a
 * DownloadTask only when none is held; DownloadCallbackAdapter deletes the file on error or cancel
 * and clears the task when it ends.
 */
package com.melrilia.cn.update;

public class DownloadManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile DownloadManager instance;

    private String dirPath;
    private String fileName;
    DownloadTask task;

    private DownloadManager() {
        dirPath = DownloadDirUtils.getDownloadPath();
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until both parts are known, so deleteFile given that result does nothing.
     */
    public String getFilePath() {
        if (StrUtils.isEmpty(dirPath) || StrUtils.isEmpty(fileName))
            return null;
        return dirPath + "/" + fileName;
    }

    public void cancel() {
        if (task != null) {
            task.stop();
        }
    }

    public void startDownload(String url, String fileName, DownloadListener listener) {
        startDownloadInDir(url, DownloadDirUtils.getDownloadPath(), fileName, listener);
    }

    public void startDownloadInDir(String url, String dirPath, String fileName,
                                   DownloadListener listener) {
        // check arguments
        if (StrUtils.isEmpty(dirPath)) {
            dirPath = DownloadDirUtils.getDownloadPath();
        }

        if (StrUtils.isEmpty(fileName)) {
            fileName = DownloadDirUtils.getFileName(url);
        }

        this.dirPath = dirPath;
        this.fileName = fileName;

        // just support single download task.
        if (task == null) {
            task = new DownloadTask(listener);
            task.execute(url, dirPath, fileName);
            task.setCallback(new DownloadCallbackAdapter(this));
        }
    }

    public void clearDownloadDir() {
        if (StrUtils.isEmpty(dirPath))
            return;
        FileUtils.clearDirectory(dirPath);
    }

    public void deleteFile(String path) {
        if (StrUtils.isEmpty(path))
            return;
        FileUtils.deleteFile(path);
    }
}
