/*
 * Runs on the UI thread with the text decoded from the saved QR image. It tries to open that text
 * as a URI through an ACTION_VIEW intent, and toasts 无法识别 when there is no text or no app handles
 * it.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.melrilia.cn.util.ToastUtils;

        class OpenDecodedQrRunnable implements Runnable {

            final DecodeQrRunnable outer;
            final String url;

        OpenDecodedQrRunnable(DecodeQrRunnable outer, String url) {
            this.outer = outer;
            this.url = url;
        }

        @Override
            public void run() {
                // A null result gets the same toast as an unhandled intent, so both failures look
                // alike to the user.
                if (url != null) {
                    Uri uri = Uri.parse(url.toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Uri.parse accepts any text, so a decoded value that no app can open surfaces
                    // here as ActivityNotFoundException, which is caught instead of crashing.
                    try {
                        outer.presenter.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast(outer.presenter.activity, "无法识别");
                    }
                } else {
                    ToastUtils.showToast(outer.presenter.activity, "无法识别");
                }
            }
        }
