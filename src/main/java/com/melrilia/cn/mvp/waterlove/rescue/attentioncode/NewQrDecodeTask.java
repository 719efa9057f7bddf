/*
 * Worker-thread job that QrDecodeClickListener starts right after it writes qrFile. It decodes
 * that file and hands the text, or null, to NewQrUrlOpener on the UI thread.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

class NewQrDecodeTask implements Runnable {
    final QrDecodeClickListener owner;

    NewQrDecodeTask(QrDecodeClickListener qrDecodeClickListener) {
        this.owner = qrDecodeClickListener;
    }

    @Override
    public void run() {
        String url = QrCodeDecoder.decodeFile(owner.activity.qrFile.getAbsolutePath());
        owner.activity.runOnUiThread(new NewQrUrlOpener(this, url));
    }
}
