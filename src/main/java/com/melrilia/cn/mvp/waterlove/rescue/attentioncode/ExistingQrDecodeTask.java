/*
 * Worker-thread job that QrDecodeClickListener starts when qrFile already exists. It decodes that
 * file and posts the text, or null on failure, to ExistingQrUrlOpener on the UI thread.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

class ExistingQrDecodeTask implements Runnable {
    final QrDecodeClickListener owner;

    ExistingQrDecodeTask(QrDecodeClickListener qrDecodeClickListener) {
        this.owner = qrDecodeClickListener;
    }

    @Override
    public void run() {
        final String url = QrCodeDecoder.decodeFile(owner.activity.qrFile
                .getAbsolutePath());
        owner.activity.runOnUiThread(new ExistingQrUrlOpener(this, url));
    }
}
