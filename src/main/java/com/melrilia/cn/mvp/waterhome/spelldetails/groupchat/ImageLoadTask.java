/*
 * Background task queued by PhotoPickCallback. It compresses one picked image and posts the result
 * to the UI thread for sending.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.ronglianIM.image.ChatImage;
import com.yuntongxun.ecsdk.platformtools.ECHandlerHelper;

class ImageLoadTask implements Runnable {
    final PhotoPickCallback parent;
    final String url;
    final boolean animate;

    ImageLoadTask(PhotoPickCallback parent, String url, boolean animate) {
        this.parent = parent;
        this.url = url;
        this.animate = animate;
    }

    @Override
    public void run() {
        ChatImage message;
        // Only a lowercase .gif suffix takes the GIF path; any other path, .GIF included, goes
        // through compressJpgImage.
        if (url.endsWith(".gif")) {
            // 发送gif格式的图片
            message = parent.activity.compressGifImage(url);
        } else {
            message = parent.activity.compressJpgImage(url);
        }
        // A null result from either compressor means nothing is posted or sent.
        if (message != null) {
            ECHandlerHelper.postRunnOnUI(new ImageLoadUiRunnable(this, message));
        }
    }
}
