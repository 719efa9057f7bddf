/*
 * Background task that decodes a QR code from the path of the activity's saved image file, then
 * posts the decoded text, or null, to OpenQrFileResultRunnable on the UI thread.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.QrCodeDecoder;

class DecodeQrFileRunnable implements Runnable{
    final SaveOrScanListener owner;

    DecodeQrFileRunnable(SaveOrScanListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        String url = QrCodeDecoder.decodeFile(owner.activity.imageFile.getAbsolutePath());
        owner.activity.runOnUiThread(new OpenQrFileResultRunnable(this,url));
    }
}
