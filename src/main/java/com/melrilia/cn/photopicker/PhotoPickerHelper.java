package com.melrilia.cn.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * Opens the picker over all pictures of the device and hands the chosen ones to the listener
 * when the user sends them.
 */
public class PhotoPickerHelper {
    public static final int REQUEST_CODE = 0x1001;

    private static PhotoPickListener listener;

    public static void pickPhotos(Activity activity, int maxCount, PhotoPickListener pickListener) {
        listener = pickListener;
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        intent.putExtra(PhotoPickerActivity.EXTRA_MAX, maxCount);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    static void deliver(List<Photo> photos, boolean isOriginal) {
        PhotoPickListener l = listener;
        listener = null;
        if (l == null) {
            return;
        }
        if (photos == null || photos.isEmpty()) {
            l.onPickFailed(REQUEST_CODE, "没有选择图片");
        } else {
            l.onPhotosPicked(REQUEST_CODE, photos, isOriginal);
        }
    }
}
