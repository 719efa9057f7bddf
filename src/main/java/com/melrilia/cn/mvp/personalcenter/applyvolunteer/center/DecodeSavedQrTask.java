/*
 * Same worker-thread decode as DecodeCurrentQrTask, but started right after RecognizeQrListener
 * has just written the bitmap to disk; the result goes to OpenSavedQrUrlTask on the UI thread.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.QrCodeDecoder;

class DecodeSavedQrTask implements Runnable {
    final RecognizeQrListener parent;

    DecodeSavedQrTask(RecognizeQrListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        String content = QrCodeDecoder.decodeFile(parent.activity.imageFile.getAbsolutePath());
        //回到主线程
        parent.activity.runOnUiThread(new OpenSavedQrUrlTask(this, content));
    }
}
