package com.melrilia.cn.update;

public interface DownloadListener {
    /**
     * 下载完成后文件大小与预期不符时回调。
     */
    void onIncomplete();

    /**
     * 取消操作
     */
    void onCanceled();

    /**
     * 暂停操作
     */
    void onStopped();

    /**
     * 失败的操作
     */
    void onFailed();

    /**
     * 进度更新
     *
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 成功的操作
     */
    void onSuccess();
}
