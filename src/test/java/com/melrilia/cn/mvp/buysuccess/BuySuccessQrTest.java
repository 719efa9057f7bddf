/*
 * Round-trips the bundled qr_code image through a temporary JPEG file and QrCodeDecoder, and
 * expects back the local backend address that the image encodes.
 */
package com.melrilia.cn.mvp.buysuccess;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melrilia.cn.R;
import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.QrCodeDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode gives real pixel decoding and JPEG compression, which reading the QR code
 * depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuySuccessQrTest {

    /** The page saves its QR picture as a JPEG at quality 60 and decodes the file. */
    @Test
    public void theSavedQrPictureIsRead() throws Exception {
        Bitmap qr = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.mipmap.qr_code);
        File file = File.createTempFile("qrcode", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            qr.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        // Quality 60 blurs the edges of the code's modules, so this also checks that the decoder
        // copes with compression artefacts.
        assertEquals("http://127.0.0.1:8585/", QrCodeDecoder.decodeFile(file.getAbsolutePath()));
    }
}
