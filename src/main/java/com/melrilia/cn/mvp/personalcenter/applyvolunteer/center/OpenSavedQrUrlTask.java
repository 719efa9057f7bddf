/*
 * Runs on the UI thread after DecodeSavedQrTask and tries to open the decoded QR text as a URI
 * through an ACTION_VIEW intent. A null decode result and the lack of any app for the URI both end
 * in the same failure toast.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.melrilia.cn.util.ToastUtils;

class OpenSavedQrUrlTask implements Runnable {
    final DecodeSavedQrTask outer;
    final String url;

    OpenSavedQrUrlTask(DecodeSavedQrTask outer, String url) {
        this.outer = outer;
        this.url = url;
    }

    @Override
    public void run() {
        if (url != null) {
            // If no app can handle the decoded URI, the same toast as for null is shown.
            Uri uri = Uri.parse(url.toString());
            // ACTION_VIEW lets the system choose a handler by the URI's scheme, for example a
            // browser for an http link.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                outer.parent.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(outer.parent.activity, "无法识别");
            }
        }else{
            ToastUtils.showToast(outer.parent.activity, "无法识别");
        }
    }
}
