/*
 * Encodes the content as a QR code with zxing's QRCodeWriter, copies the bit matrix into a pixel
 * array in the two given colours and wraps it in an ARGB bitmap. When a logo is given, it is
 * scaled to a share of the width, keeps its aspect ratio, and is painted over the centre.
 */
package com.melrilia.cn.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a QR code bitmap with zxing. logoPercent is the logo's share of the code's width (0 draws
 * no logo). Answers null when the content is empty or cannot be encoded.
 */
public class QrCodeGenerator {
    public static Bitmap createQrCode(String content, int width, int height, String charset,
                                      String errorCorrection, String margin, int colorBlack,
                                      int colorWhite, Bitmap logo, float logoPercent) {
        // Rejects empty content and non-positive sizes before zxing or the width × height pixel
        // array sees them.
        if (content == null || content.length() == 0 || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, charset);
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            // zxing reports encoding failures as WriterException or IllegalArgumentException, and
            // both end in null.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major fill: pixel (x, y) sits at y * width + x, which is why setPixels below
                // takes width as its stride.
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logoPercent > 0) {
            int logoWidth = (int) (width * logoPercent);
            // Height follows the logo's aspect ratio; e.g. width 500, logoPercent 0.2 and a
            // 200×100 logo give 100×50, placed at left 200, top 225. Math.max guards against a
            // zero logo width.
            int logoHeight = logoWidth * logo.getHeight() / Math.max(1, logo.getWidth());
            int left = (width - logoWidth) / 2, top = (height - logoHeight) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        }
        return bitmap;
    }
}
