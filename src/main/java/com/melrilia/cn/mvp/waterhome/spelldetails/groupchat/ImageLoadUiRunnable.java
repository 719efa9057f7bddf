/*
 * UI-thread step after ImageLoadTask: sends the compressed image through the activity with the
 * animate flag chosen at pick time.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.melrilia.cn.ronglianIM.image.ChatImage;

class ImageLoadUiRunnable implements Runnable {
    final ImageLoadTask parent;
    final ChatImage image;

    ImageLoadUiRunnable(ImageLoadTask parent, ChatImage image) {
        this.parent = parent;
        this.image = image;
    }

    @Override
    public void run() {
        parent.parent.activity.sendImageMessage(image, parent.animate);
    }
}
