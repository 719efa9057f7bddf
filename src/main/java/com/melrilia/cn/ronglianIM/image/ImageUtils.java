/*
 * Stateless picture helpers. They read a picture's EXIF turn or bounds, hash names to MD5 hex, and
 * write shrunk or rotated copies. compressImage and rotateImage decode the file fully and then
 * share save, which creates the target folder and writes dir/name in the given format.
 */
package com.melrilia.cn.ronglianIM.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Picture helpers of the chat: names, rotation and scaled copies written to a folder.
 */
public class ImageUtils {

    public static String getExtensionName(String fileName) {
        // A null name or one without a dot gives an empty string. For "a.b.jpg" the last dot wins,
        // giving "jpg".
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    public static int readPictureDegree(String path) {
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and unknown orientations fall through to 0.
            return o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException e) {
            // An unreadable file counts as unturned.
            return 0;
        }
    }

    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // BigInteger(1, d) reads the digest as unsigned, and %032x pads leading zeros, so the
            // result is always 32 hex characters.
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            // If hashing fails, the decimal String.hashCode is used, which has a different length
            // and format.
            return String.valueOf(text.hashCode());
        }
    }

    /** The bounds of the picture at path, or null when they can't be read. */
    public static BitmapFactory.Options getBitmapOptions(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Only the bounds are decoded, no pixels. A failed decode leaves outWidth not positive,
        // hence null.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        return opts.outWidth > 0 ? opts : null;
    }

    /** Writes the picture at path scaled to fit maxWidth x maxHeight as dir/name. */
    public static boolean compressImage(String path, int maxWidth, int maxHeight, Bitmap.CompressFormat format,
                                        int quality, String dir, String name) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return false;
        }
        // Capped at 1, so pictures are only shrunk. For example, 4000x3000 into 1280x1280 gives
        // min(0.32, 0.4267) = 0.32, so the output is 1280x960.
        float scale = Math.min(1f, Math.min((float) maxWidth / src.getWidth(), (float) maxHeight / src.getHeight()));
        // Math.max keeps a very thin picture from getting a zero side, which createScaledBitmap
        // rejects.
        Bitmap out = Bitmap.createScaledBitmap(src, Math.max(1, (int) (src.getWidth() * scale)),
                Math.max(1, (int) (src.getHeight() * scale)), true);
        return save(out, format, quality, dir, name);
    }

    /** Writes the picture at path turned by degree as dir/name. */
    public static boolean rotateImage(String path, int degree, Bitmap.CompressFormat format, String dir, String name) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return false;
        }
        Matrix m = new Matrix();
        m.postRotate(degree);
        // Rotated copies are always written at quality 100.
        return save(Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true), format, 100, dir, name);
    }

    private static boolean save(Bitmap bitmap, Bitmap.CompressFormat format, int quality, String dir, String name) {
        // The folder is made first because FileOutputStream fails on a missing directory.
        // try-with-resources closes the stream on every path.
        new File(dir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
