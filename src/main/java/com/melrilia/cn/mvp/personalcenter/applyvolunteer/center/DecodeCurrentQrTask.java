/*
 * Runs on a worker thread started by RecognizeQrListener when a QR image file already existed,
 * decodes that file, then hands the decoded text to OpenCurrentQrUrlTask on the UI thread.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.QrCodeDecoder;

class DecodeCurrentQrTask implements Runnable {
    final RecognizeQrListener parent;

    DecodeCurrentQrTask(RecognizeQrListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Reads imageFile when the thread runs, so the field must still be non-null and point at
        // the written JPEG.
        String content = QrCodeDecoder.decodeFile(parent.activity.imageFile.getAbsolutePath());
        //回到主线程
        parent.activity.runOnUiThread(new OpenCurrentQrUrlTask(this, content));
    }
}
