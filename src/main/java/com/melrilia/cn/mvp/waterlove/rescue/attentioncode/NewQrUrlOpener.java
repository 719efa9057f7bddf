/*
 * Runs on the UI thread and opens the text that NewQrDecodeTask decoded as a link through an
 * ACTION_VIEW intent.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.melrilia.cn.util.ToastUtils;

class NewQrUrlOpener implements Runnable {
    final NewQrDecodeTask owner;
    final String url;

    NewQrUrlOpener(NewQrDecodeTask newQrDecodeTask, String url) {
        this.owner = newQrDecodeTask;
        this.url = url;
    }

    @Override
    public void run() {
        // Both null text and text that no installed app can handle show the same failure toast
        // instead of opening anything.
        if (url != null) {
            Uri uri = Uri.parse(url.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                owner.owner.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.show(owner.owner.activity, "无法识别");
            }
        } else {
            ToastUtils.show(owner.owner.activity, "无法识别");
        }
    }
}
