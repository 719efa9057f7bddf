/*
 * File helpers for the app's storage. getCacheDirectory uses the external app cache when it is
 * asked for, mounted and writable; otherwise it uses the internal cache, and failing that a path
 * under the files directory. createTempImageFile falls back to that directory when no camera
 * folder exists. The byte helpers append a buffer to a file and read a slice back, and they report
 * failure by a return code or null instead of throwing. The size helpers read a file's length and
 * render a byte count in Byte, K, M, G or T.
 */
package com.melrilia.cn.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.melrilia.cn.ronglianIM.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class FileUtils {

    /**
     * Creates an empty file named IMG plus a generated part plus .jpg, in public DCIM if it
     * exists, else DCIM/Camera, else the app cache; an IOException from the creation reaches the
     * caller.
     */
    public static File createTempImageFile(Context context) throws IOException {
        final String state = Environment.getExternalStorageState();
        boolean isSdCardReady = TextUtils.equals(
                state, Environment.MEDIA_MOUNTED);
        File imageDirectory = null;
        if (isSdCardReady) {
            imageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            if (!imageDirectory.exists()) {
                imageDirectory = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM + "/Camera");
                if (!imageDirectory.exists()) {
                    // 相册目录不存在时使用缓存目录
                    imageDirectory = FileUtils.getCacheDirectory(context, true);
                }
            }
        } else {
            imageDirectory = FileUtils.getCacheDirectory(context, true);
        }

        return File.createTempFile("IMG", ".jpg", imageDirectory);
    }

    /**
     * Builds <external storage>/Android/data/<package>/cache and returns null only when that
     * folder is missing and mkdirs fails, so getCacheDirectory falls back to internal storage.
     */
    private static File getExternalCacheDir(Context context) {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                return null;
            }
            try {
                // The .nomedia marker is written only when the folder is newly made; if writing it
                // fails, the failure is logged and the folder is still returned.
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                Log.d("FileUtils", ("getExternalCacheDir: " + Log.getStackTraceString(e)));
            }
        }
        return appCacheDir;
    }

    private static boolean hasWriteStoragePermission(Context context) {
        boolean hasPermission = context.checkCallingOrSelfPermission(
                "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED;
        return hasPermission;
    }

    /**
     * Gives 0 for an empty path or a missing file, the same value an empty file gives; otherwise
     * it returns the length in bytes cast to int.
     */
    public static int getFileSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }

        File file = new File(path);
        if (!file.exists()) {
            return 0;
        }

        return (int) file.length();
    }

    /**
     * 根据当前的应用名来获取cache目录，随应用删除而删除
     *
     * @param context     上下文
     * @param preferExternal 设置是否优先存放在外部存储上
     * @return 缓存文件夹
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        String externalStorageState;
        // A failing state lookup is treated as an empty state, which fails the MEDIA_MOUNTED test
        // and leads to internal storage.
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            externalStorageState = "";
        } catch (IncompatibleClassChangeError e) {
            externalStorageState = "";
        }
        if (preferExternal &&
                Environment.MEDIA_MOUNTED.equals(externalStorageState) &&
                hasWriteStoragePermission(context)) {
            appCacheDir = FileUtils.getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        // Last resort when getCacheDir yields null: <files dir>/<package>/cache/ as a File, which
        // is not created here.
        if (appCacheDir == null) {
            String cacheDirPath = context.getFilesDir().getPath() + File.separator + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(double dSize) {
        // Both tests catch zero; any other size is divided by 1024 per step until the value is
        // below 1 of the next unit.
        if (dSize == 0.0) {
            return "0 M";
        } else if (dSize == 0) {
            return "0 M";
        } else {
            double kSize = dSize / 1024;
            if (kSize < 1) { //不足1K则直接显示byte
                // The raw double is printed, so 512 gives "512.0Byte".
                return String.valueOf(dSize) + "Byte";
            }
            double mSize = kSize / 1024;
            if (mSize < 1) { //不足1M则显示k
                // Rounded half up to two places: 1536 bytes gives a kSize of 1.5, shown as
                // "1.50K".
                return (new BigDecimal(Double.toString(kSize))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
            }

            double gSize = mSize / 1024;
            if (gSize < 1) { //不足1G则显示M
                return (new BigDecimal(Double.toString(mSize))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
            }

            double tSize = gSize / 1024;
            if (tSize < 1) { //不足1T则显示G
                return (new BigDecimal(Double.toString(gSize))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
            }
            return (new BigDecimal(tSize)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
        }
    }

    /**
     * 文件是否存在。
     *
     * @param filePath 文件
     */
    public static boolean fileExists(final String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * fileName and time are joined with no separator to form the target name.
     */
    public static int writeBytesToFile(String rootPath, String fileName, String time, byte[] bytes) {
        return writeBytesToFile(rootPath, (fileName + time), bytes);
    }

    /**
     * Returns 0 on success, -2 for null bytes, and -1 when creating the folder or file, or
     * writing, throws.
     */
    public static int writeBytesToFile(String rootPath, String fileName, byte[] bytes) {
        if (bytes == null) {
            return -2;
        }

        try {
            // create directory
            File dir = new File(rootPath);

            if (!dir.exists()) {
                dir.mkdirs();
            }

            File f = new File(dir, fileName);

            if (!f.exists()) {
                f.createNewFile();
            }
            // write bytes to end of the file.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f, true));
            try {
                bos.write(bytes);

                bos.flush();
            } finally {
                bos.close();
            }
            return 0;

        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns null for an empty path, a missing file or any read error, including fewer than len
     * bytes left after offset, because readFully then throws.
     */
    public static byte[] readBytesFromFile(String filePath, int offset, int len) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File f = new File(filePath);
        if (!f.exists()) {
            return null;
        }

        // -1 means the file's full length: a 2048-byte file gives len 2048.
        if (len == -1) {
            len = (int) f.length();
        }

        byte[] bRet = null;
        try {
            RandomAccessFile r = new RandomAccessFile(f, "r");
            try {
                bRet = new byte[len];
                r.seek(offset);
                // 将文件中的数据读取到数组中
                r.readFully(bRet);
            } finally {
                r.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(Logger.tagOf(FileUtils.class), "readFromFile : errMsg = " + e.getMessage());
            return null;
        }
        return bRet;
    }
}
