package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import android.graphics.drawable.Drawable;

/**
 * Puts a loaded image into the activity's mImage header. Keeps a strong reference to the activity.
 */
class SendImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final SendServiceActivity activity;

    SendImageTarget(SendServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {

        // Uses the drawable from getCurrent(), which is what mImage then shows.
        Drawable current = resource.getCurrent();
        activity.mImage.setImageDrawable(current);
    }

}
