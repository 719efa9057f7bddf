/*
 * Deletes files and folder trees by path. clearDirectory empties a folder depth-first, using
 * deleteDirectory to remove each subfolder once emptied; deleteFile removes one file when present.
 */
package com.melrilia.cn.update;

import java.io.File;

public class FileUtils {
    public static boolean clearDirectory(String dir) {
        File f = new File(dir);

        if (!f.exists()) {
            return false;
        }

        boolean result = false;
        int i;

        if (!f.isDirectory()) {
            return false;
        }

        String[] tempList = f.list();
        File temp;

        for (i = 0; i < tempList.length; i++) {
            // Adds a separator only when missing, so "dir/" and "dir" both yield "dir/name".
            if (dir.endsWith(File.separator)) {
                temp = new File(dir + tempList[i]);
            } else {
                temp = new File(dir + File.separator + tempList[i]);
            }

            if (temp.isFile()) {
                temp.delete();
            }

            // Subfolders are emptied first because File.delete cannot remove a non-empty folder.
            if (temp.isDirectory()) {
                // 先删除文件夹里面的文件
                clearDirectory(dir + "/" + tempList[i]);
                // 再删除空文件夹
                deleteDirectory(dir + "/" + tempList[i]);
                result = true;
            }
        }

        // true only if a subfolder was handled; a folder holding only files returns false even
        // after deleting them.
        return result;
    }

    public static boolean deleteFile(String filePath) {
        if (StrUtils.isEmpty(filePath)) {
            return false;
        }

        boolean result = false;
        File file = new File(filePath);

        if (file.exists()) {
            result = file.delete();
        }

        return result;
    }

    /**
     * Empties, then deletes the folder; exceptions are printed, not thrown.
     */
    public static void deleteDirectory(String filePath) {
        try {
            clearDirectory(filePath);

            String filePathTemp = filePath.toString();

            File myDelFile = new File(filePathTemp);

            myDelFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
