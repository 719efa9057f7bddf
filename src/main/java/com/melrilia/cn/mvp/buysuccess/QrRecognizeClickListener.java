/*
 * Recognize-QR action in the popup: it makes sure a bitmap and a file on disk exist, closes the
 * popup, then decodes the file on a new thread. Which runnable is used depends on whether this
 * click had to write the file first.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.graphics.BitmapFactory;
import android.view.View;

import com.melrilia.cn.R;

class QrRecognizeClickListener implements View.OnClickListener {
  final BuySuccessActivity activity;

  QrRecognizeClickListener(BuySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    //识别二维码
    if (activity.qrBitmap == null) {
      // Decodes the bundled QR resource again if onDestroy recycled the bitmap and cleared the
      // field.
      activity.qrBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.qr_code);
    }

    if (activity.savedFile == null) {
      // When saving fails, the popup stays open and no decoding thread starts.
      if (activity.saveBitmap(activity, activity.qrBitmap)) {
        activity.popupWindow.dismiss();
        new Thread(new RecognizeNewQrRunnable(this)).start();
      }

    } else {
      activity.popupWindow.dismiss();
      new Thread(new RecognizeSavedQrRunnable(this)).start();
    }

  }
}
