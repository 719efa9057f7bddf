package com.melrilia.cn.utils.cropphoto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Crops a picture with the system's crop screen: start() asks for a crop of source written to
 * destination; the answer comes to onActivityResult under REQUEST_CROP, with RESULT_ERROR and an
 * "error" extra when the crop failed.
 */
public class CropPhotoHelper {
    public static final int REQUEST_CROP = 6709;
    public static final int RESULT_ERROR = 404;

    private final Uri source;
    private final Uri destination;
    private boolean square;

    private CropPhotoHelper(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static CropPhotoHelper create(Uri source, Uri destination) {
        return new CropPhotoHelper(source, destination);
    }

    /** A square crop (1:1). */
    public void configure() {
        square = true;
    }

    public void start(Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        if (square) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
        intent.putExtra("return-data", false);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getCroppedUri(Intent result) {
        if (result == null) {
            return null;
        }
        Uri uri = result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        return uri != null ? uri : result.getData();
    }

    public static Throwable getError(Intent result) {
        Object error = result == null ? null : result.getSerializableExtra("error");
        return error instanceof Throwable ? (Throwable) error : new Throwable("裁剪失败");
    }
}
