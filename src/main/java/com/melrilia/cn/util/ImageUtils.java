/*
 * Image helpers for photos on disk. decodeSampledBitmap decodes a file twice: once for its bounds,
 * then again subsampled by calculateInSampleSize toward 480x800. compressImageFile combines that
 * with getExifRotation and rotateBitmap to rewrite the file in place as quality-50 JPEG.
 * compressFileToSize subsamples by the square root of the size ratio and writes into
 * AppPaths.cacheDir through createFileUri. Failures are printed, and the input path or file is
 * returned instead of an exception.
 */
package com.melrilia.cn.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ImageUtils {
    /**
     * 旋转bitmap
     */
    public static Bitmap rotateBitmap(int orientationDegree, Bitmap bitmap) {
        // A null bitmap is returned as is.
        if (bitmap != null) {
            Matrix m = new Matrix();
            m.postRotate(orientationDegree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    /**
     * 在缓存目录下创建文件并返回其Uri
     */
    public static Uri createFileUri(String fileName) {
        // fileName is appended to AppPaths.cacheDir with no separator added. An existing file is
        // reused, a failed creation is only printed, and the Uri is returned either way.
        File file = null;
        File cameraDir = new File(AppPaths.cacheDir);
        if (! cameraDir.exists()) {
            cameraDir.mkdirs();
        }
        try {
            file = new File(AppPaths.cacheDir+fileName);
            if (! file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return Uri.fromFile(file);
    }

    /**
     * 得到图片旋转
     */
    public static int getExifRotation(String filepath) {
        // Maps the EXIF orientation tag to 90, 180 or 270; a missing tag, normal orientation, any
        // other value or an unreadable file gives 0.
        ExifInterface exif;
        try {
            exif = new ExifInterface(filepath);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        int ori = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        switch (ori) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;

            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;

            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;

            default:
                return 0;
        }
    }

    /**
     * 得到自定义的BitMap
     */
    public static Bitmap decodeSampledBitmap(String filename) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight without pixels, so the sample size is
        // chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filename, options);
    }

    /**
     * 压缩文件
     */
    public static String compressImageFile(String filename) {
        // Overwrites filename with the image as JPEG at quality 50 and returns its path; a null
        // decode or a thrown write returns the original path.
        File file = new File(filename);
        String filePath = file.getPath();
        Bitmap newBitmap = decodeSampledBitmap(filename);
        int orientationDegree = getExifRotation(filename);
        // rotateBitmap passes null through, so an undecodable file still reaches the null check
        // below.
        if (orientationDegree != 0) {
            newBitmap = rotateBitmap(orientationDegree, newBitmap);
        }
        if (newBitmap == null) {
            return filename;
        }
        // 特殊处理,重新压缩后的图片要删除原来的图片
        file = new File(filePath);
        try {
            if (!file.exists()) {
                File dir = file.getParentFile();
                dir.mkdirs();
            } else {
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            //如果发生异常，则返回原来的地址
            return filename;
        }
        return file.getPath();
    }

    /**
     * 计算缩略图尺寸
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原图图片尺寸
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;

        // 初始化压缩比例为1
        int inSampleSize = 1;

        // With a 3000x4000 image and a 480x800 request, the width ratio rounds 6.25 to 6 and the
        // height ratio is 5, so 5 is used; a 500x700 image rounds 1.04 and 0.875 both to 1.
        if (outHeight > reqHeight || outWidth > reqWidth) {
            // 计算出实际组要的宽高和原图尺寸的比例
            final int heightRatio = Math.round((float) outHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) outWidth / (float) reqWidth);

            // 选择较小的那个
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     *  质量压缩方法
     *
     * @param oldFile  文件路径
     * @param newsize  目标文件大小
     * @return 目标路径
     */
    public static File compressFileToSize(String oldFile, long newsize){
        //根据图片路径获取文件
        File file = new File(oldFile);
        // Returns the original file when it is smaller than newsize, or when it cannot be decoded
        // or written; otherwise it returns a quality-50 JPEG with the same name in the cache
        // directory.
        String filename = file.getName();
        //获取文件大小
        long file_size = file.length();
        if (0 == newsize) { //如果没指定要压缩的文件大小，则默认为1M。
            newsize= 1 *1024 *1024;
        }

        /*判断文件大小，如果大于指定文件大小，则进行压缩*/
        if(file_size >= newsize){
            double bitSize;
            BitmapFactory.Options options = new BitmapFactory.Options();
            //获取文件分辨率
            options.inJustDecodeBounds=true;
            BitmapFactory.decodeFile(oldFile,options);
            int height = options.outHeight;
            int width = options.outWidth;
            // A 4 MiB file with a 1 MiB target gives bitSize 2 and inSampleSize 2; the int cast
            // truncates, so a ratio of 3 gives bitSize 1.73 and inSampleSize 1.
            bitSize = Math.sqrt((float)file_size / (float)newsize);
            options.outHeight = (int) ((double) height / bitSize);
            options.outWidth = (int) ((double) width / bitSize);
            options.inSampleSize = (int) bitSize;
            options.inJustDecodeBounds=false;
            Bitmap bitmap = BitmapFactory.decodeFile(oldFile,options);
            if (bitmap == null) {
                return file;
            }
            // 将压缩后的图片保存为临时图片
            File compressedFile = new File(createFileUri(filename).getPath());
            try {
                FileOutputStream out = new FileOutputStream(compressedFile);
                // A failed write makes compress return false rather than throw.
                boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                out.close();
                if (!written) {
                    throw new IOException("JPEG not written");
                }
            } catch (IOException e) {
                e.printStackTrace();
                bitmap.recycle();
                return file;
            }

            if(!bitmap.isRecycled()){
                bitmap.recycle();
            }else{
                File newFile = new File(createFileUri(filename).getPath());
                copyFile(compressedFile, newFile);

                return newFile;
            }
            return compressedFile;
        }
        return file;
    }

    /**
     * Encodes as JPEG and steps the quality down by 10 while the bytes exceed targetSize. Each
     * pass encodes before lowering the quality, so the qualities tried are 100, 100, 90 and so on
     * down to 20, where the loop stops even if the result is still too large.
     */
    public static Bitmap compressBitmapToSize(Bitmap bitmap, int targetSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;

        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

        while(baos.toByteArray().length > targetSize && options != 10) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
    }

    /**
     * 复制文件
     */
    public static void copyFile(File sourceFile, File targetFile) {
        // Copies the whole source into targetFile and truncates any old content; IOExceptions are
        // printed and a failed copy returns normally.
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(sourceFile).getChannel();
            outChannel = new FileOutputStream(targetFile).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
