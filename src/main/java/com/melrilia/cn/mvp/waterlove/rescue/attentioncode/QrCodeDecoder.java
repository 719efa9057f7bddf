/*
 * Reads barcode text from an image file with ZXing. decodeFile loads a downsampled bitmap and
 * passes it to decodeBitmap, which first tries a HybridBinarizer. If that throws, it tries a
 * GlobalHistogramBinarizer over the same pixels. Both readers use the shared decodeHints map. Any
 * failure along the way, including a file that can't be read, ends in null.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class QrCodeDecoder {
    /**
     * Filled once in the static block and passed to every decode call; it is public and mutable,
     * so any change affects all callers.
     */
    public static final Map<DecodeHintType, Object> decodeHints;

    static {
        decodeHints = new EnumMap(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList();
        formats.add(BarcodeFormat.AZTEC);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.MAXICODE);
        formats.add(BarcodeFormat.PDF_417);
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.RSS_14);
        formats.add(BarcodeFormat.RSS_EXPANDED);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.UPC_E);
        formats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        decodeHints.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
        // Seventeen formats are allowed, so barcodes other than QR codes decode too. PURE_BARCODE
        // tells the reader to expect an unrotated code with a clean border.
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        decodeHints.put(DecodeHintType.PURE_BARCODE, Boolean.valueOf(true));
        decodeHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    public static String decodeFile(String path) {
        return decodeBitmap(loadSampledBitmap(path));
    }

    private static Bitmap loadSampledBitmap(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first pass only reads the dimensions into options; no pixel memory is
            // allocated.
            BitmapFactory.decodeFile(path, options);
            int imageHeight = options.outHeight;
            // Sampling aims for a height near 400 pixels. A 1200-pixel-high image gives 3, which
            // BitmapFactory rounds down to 2, so the result is 600 high. Any height under 400
            // gives 0, which the next check raises to 1.
            options.inSampleSize = imageHeight / 400;
            if (options.inSampleSize <= 0) {
                options.inSampleSize = 1;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decodeBitmap(Bitmap bitmap) {
        RGBLuminanceSource source = null;
        try {
            // A null bitmap, which loadSampledBitmap returns for an unreadable file, throws here.
            // Control falls to the catch with source still null, so the method returns null.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel, for example 160,000 for a 400 by 400 image.
            int[] pixels = new int[(width * height)];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
            MultiFormatReader qrCodeMultiReader = new MultiFormatReader();
            return qrCodeMultiReader.decode(new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source)), decodeHints).getText();
        } catch (Exception e) {
            e.printStackTrace();
            // retry with the other binarizer
            if (source != null) {
                try {
                    MultiFormatReader qrCodeMultiReader1 = new MultiFormatReader();
                    return qrCodeMultiReader1.decode(new BinaryBitmap(new com.google.zxing.common.GlobalHistogramBinarizer(source)),
                            decodeHints).getText();
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
            return null;
        }
    }
}
