/*
 * Reads every image row from the media store, newest first, and sorts each picture into a folder
 * entry keyed by bucket id. The result is built synchronously on the calling thread and handed
 * straight to the callback. Index 0 is always the all-pictures entry, which gets every kept
 * picture as well as its folder.
 */
package com.melrilia.cn.photopicker;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the pictures of the device from the media store, newest first, and groups them by folder
 * (bucket). The first directory holds every picture.
 */
public class DirectoryLoader {

    public static final String ALL_PHOTOS = "ALL";

    private static final String[] PROJECTION = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};

    public static void loadDirectories(Context context, Bundle args, Photos.DirectoryResultCallback callback) {
        List<PhotoDirectory> directories = new ArrayList<>();
        PhotoDirectory all = new PhotoDirectory();
        all.setBucketId(ALL_PHOTOS);
        all.setName("所有图片");
        directories.add(all);
        // Sorting by DATE_ADDED descending means the first row seen for a bucket is its newest
        // picture, so the cover path and modified time set on first sight are the newest ones.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                long added = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                // A row without a path, bucket id or bucket name is skipped entirely, so it
                // appears neither in its folder nor in the all-pictures entry.
                if (path == null || bucketId == null || name == null) {
                    continue;
                }
                PhotoDirectory directory = new PhotoDirectory();
                directory.setBucketId(bucketId);
                directory.setName(name);
                // indexOf finds an existing entry through PhotoDirectory's equals on this fresh
                // probe object; when one is found the probe is dropped and the stored entry
                // receives the photo.
                int index = directories.indexOf(directory);
                if (index < 0) {
                    directory.setCoverPath(path);
                    directory.setModifiedTime(added);
                    directories.add(directory);
                } else {
                    directory = directories.get(index);
                }
                directory.addPhoto(id, path);
                all.addPhoto(id, path);
            }
            cursor.close();
        }
        // On a device with no usable pictures the all-pictures entry keeps no cover, and the list
        // handed on holds only that entry.
        if (all.getPhotos().size() > 0) {
            all.setCoverPath(all.getPhotoPaths().get(0));
        }
        callback.onDirectoriesLoaded(directories);
    }
}
