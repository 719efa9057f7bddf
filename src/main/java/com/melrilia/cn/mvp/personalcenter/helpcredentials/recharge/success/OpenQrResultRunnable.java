/*
 * UI-thread step after DecodeQrRunnable: a null result shows a toast, and any other text is parsed
 * as a URI and opened with an ACTION_VIEW intent.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.melrilia.cn.util.ToastUtils;

class OpenQrResultRunnable implements Runnable{
    final DecodeQrRunnable owner;
    final String url;

    OpenQrResultRunnable(DecodeQrRunnable owner,String url){
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        // A null url gets the same toast as a failed launch below, so the user sees one message
        // for both cases.
        if (url==null) {
            ToastUtils.show(owner.owner.activity, "无法识别");
        }else {
            Uri uri = Uri.parse(url.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                owner.owner.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(owner.owner.activity, "无法识别");
            }
        }
    }
}
