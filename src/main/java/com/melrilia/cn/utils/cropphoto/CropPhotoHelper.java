package com.melrilia.cn.utils.cropphoto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the system crop screen on a picked picture, writing a square crop to the output uri.
 * The screen answers with request code REQUEST_CROP; RESULT_ERROR marks a failed crop, whose
 * cause travels in the "error" extra.
 */
public class CropPhotoHelper {
    public static final int REQUEST_CROP = 6709;
    public static final int RESULT_ERROR = 404;
    private final Intent cropIntent = new Intent("com.android.camera.action.CROP");

    private CropPhotoHelper(Uri source, Uri destination) {
        cropIntent.setDataAndType(source, "image/*");
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    }

    public static CropPhotoHelper create(Uri source, Uri destination) {
        return new CropPhotoHelper(source, destination);
    }

    /** Asks for a 1:1 crop. */
    public CropPhotoHelper configure() {
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    public static Uri getCroppedUri(Intent result) {
        if (result == null) {
            return null;
        }
        Uri output = result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        return output != null ? output : result.getData();
    }

    public static Throwable getError(Intent result) {
        Throwable error = result == null ? null : (Throwable) result.getSerializableExtra("error");
        return error != null ? error : new RuntimeException("crop failed");
    }
}
