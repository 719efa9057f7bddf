/*
 * Background task for a QR file that already existed: it decodes it off the main thread and posts
 * the (possibly null) text back to the UI thread.
 */
package com.melrilia.cn.mvp.buysuccess;

import com.melrilia.cn.mvp.waterlove.rescue.attentioncode.QrCodeDecoder;

class RecognizeSavedQrRunnable implements Runnable {
  final QrRecognizeClickListener owner;

  RecognizeSavedQrRunnable(QrRecognizeClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Decoding runs here, on the worker thread, so the main thread is not blocked.
    final String url = QrCodeDecoder.decodeFile(owner.activity.savedFile.getAbsolutePath());

    OpenSavedQrResultRunnable openSavedQrResultRunnable = new OpenSavedQrResultRunnable(this, url);
    owner.activity.runOnUiThread(openSavedQrResultRunnable);

  }
}
