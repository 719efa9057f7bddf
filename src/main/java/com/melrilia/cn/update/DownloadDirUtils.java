/*
 * Locates the app's folder on external storage, creating it on first use, and derives a file name
 * from a URL.
 */
package com.melrilia.cn.update;

import android.os.Environment;

import java.io.File;

public class DownloadDirUtils {
    private static String appDirPath = "Android/data/com.melrilia.cn/";

    public static String getDownloadPath() {
        return getDownloadDir().getPath();
    }

    public static File getDownloadDir() {
        File file = new File(Environment.getExternalStorageDirectory(), appDirPath);
        if (!file.exists()) {
            // mkdir creates only the last folder, so its parents must already exist.
            file.mkdir();
        }
        return file;
    }

    public static String getFileName(String url) {
        // Takes the text after the last slash, e.g. "a/b/app.apk" gives "app.apk"; with no slash
        // the index is -1 and the whole string is returned.
        int index = url.lastIndexOf("/");
        return url.substring(index+1);
    }
}
