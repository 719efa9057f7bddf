/*
 * Receives the result of an update check: an available version with its notes, or none.
 */
package com.melrilia.cn.update;

public interface UpdateCallback {
    void onUpdateAvailable(final String versionCode, final String content);
    void onNoUpdate();
}
