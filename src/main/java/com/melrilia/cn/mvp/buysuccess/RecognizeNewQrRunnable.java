/*
 * Background task started after a fresh save: it decodes the QR file off the main thread and posts
 * the result to the UI thread.
 */
package com.melrilia.cn.mvp.buysuccess;

import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.QrCodeDecoder;

class RecognizeNewQrRunnable implements Runnable {
  final QrRecognizeClickListener owner;

  RecognizeNewQrRunnable(QrRecognizeClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // savedFile is read when the thread runs; it was set by saveBitmap just before the thread
    // started.
    final String url = QrCodeDecoder.decodeFile(owner.activity.savedFile.getAbsolutePath());

    OpenNewQrResultRunnable openNewQrResultRunnable = new OpenNewQrResultRunnable(this, url);
    owner.activity.runOnUiThread(openNewQrResultRunnable);
  }
}
