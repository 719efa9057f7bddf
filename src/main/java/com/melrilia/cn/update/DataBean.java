package com.melrilia.cn.update;

/**
 * A newer version offered by an update check: its code, name and description.
 */
class DataBean {
    private int versionCode;
    private String versionName;
    private String content;

    int getVersionCode() {
        return versionCode;
    }

    String getVersionName() {
        return versionName;
    }

    String getContent() {
        return content;
    }
}
