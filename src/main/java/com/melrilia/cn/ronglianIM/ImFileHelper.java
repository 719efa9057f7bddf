package com.melrilia.cn.ronglianIM;

import android.os.Environment;

import java.io.File;

/**
 * Folders of the chat's pictures: camera shots and the compressed copies that are sent.
 */
public class ImFileHelper {

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The folder of chat pictures under the app's files; null without a context. */
    public static File getImageDir() {
        if (ImContextHelper.getContext() == null) {
            return null;
        }
        File dir = new File(ImContextHelper.getContext().getExternalFilesDir(null), "chat/image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File createCameraFile() {
        File dir = getImageDir();
        return dir == null ? null : new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
    }

    public static boolean renameFile(String dir, String oldName, String newName) {
        return new File(dir, oldName).renameTo(new File(dir, newName));
    }
}
