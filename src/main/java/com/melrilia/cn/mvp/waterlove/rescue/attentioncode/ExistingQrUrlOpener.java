/*
 * Runs on the UI thread after ExistingQrDecodeTask and opens the decoded text as a link through an
 * ACTION_VIEW intent.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.melrilia.cn.util.ToastUtils;

class ExistingQrUrlOpener implements Runnable {
    final ExistingQrDecodeTask owner;
    final String url;

    ExistingQrUrlOpener(ExistingQrDecodeTask existingQrDecodeTask, String url) {
        this.owner = existingQrDecodeTask;
        this.url = url;
    }

    @Override
    public void run() {
        // Null text means nothing was decoded; both that case and text that no installed app can
        // open end in the same failure toast.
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
