package com.melrilia.cn.util;

import android.os.Environment;

import java.io.File;

/**
 * Folders the app writes to on external storage: the cache for taken pictures and the album for
 * saved QR codes. cacheDir ends with a separator, as ImageUtils appends file names to it.
 */
public class AppPaths {
    public static String ROOT_DIR;
    public static String cacheDir;
    public static String IMAGE_DIR;
    public static String IMAGE_PATH;

    public static void init() {
        ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "melrilia";
        cacheDir = ROOT_DIR + File.separator + "cache" + File.separator;
        IMAGE_DIR = ROOT_DIR + File.separator + "images";
        IMAGE_PATH = IMAGE_DIR;
        ensureDirectories();
    }

    public static void ensureDirectories() {
        new File(cacheDir).mkdirs();
        new File(IMAGE_DIR).mkdirs();
    }
}
