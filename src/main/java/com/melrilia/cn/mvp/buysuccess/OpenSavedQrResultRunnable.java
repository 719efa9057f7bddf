/*
 * UI-thread follow-up to RecognizeSavedQrRunnable that views the decoded QR text as a URI, or
 * shows a toast when there is no result.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.melrilia.cn.util.ToastUtils;

class OpenSavedQrResultRunnable implements Runnable {
  final RecognizeSavedQrRunnable owner;

  final String url;

  OpenSavedQrResultRunnable(RecognizeSavedQrRunnable owner, String url) {
    this.owner = owner;
    this.url = url;
  }

  @Override
  public void run() {

    // Decoding gives null when no code was found, so only the toast is shown.
    if (url != null) {
      Uri uri = Uri.parse(url.toString());
      Intent it = new Intent(Intent.ACTION_VIEW, uri);
      try {
        // ACTION_VIEW with no app able to handle the URI throws ActivityNotFoundException; the
        // catch turns this into the same toast.
        owner.owner.activity.startActivity(it);
      } catch (ActivityNotFoundException e) {
        ToastUtils.showToast(owner.owner.activity, "无法识别");
      }
    } else {
      ToastUtils.showToast(owner.owner.activity, "无法识别");
    }
  }
}
