package com.melrilia.cn.update;

public interface DownloadObserver {
    /**
     * 下载未开始
     */
    void onStart();

    /**
     * 下载成功
     *
     * @param targetFilePath 下载文件路径
     */
    void onComplete(String targetFilePath);

    /**
     * 下载取消
     */
    void onCancel();

    /**
     * 下载暂停
     */
    void onPause();

    /**
     * 下载失败
     */
    void onError();

    /**
     * 进度更新
     *
     * @param progress 进度
     */
    void onProgress(int progress);
}
