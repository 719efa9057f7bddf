/*
 * Glide target for the send screen's header image, showing the loaded drawable in the activity's
 * mImage view.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import android.graphics.drawable.Drawable;

class SendImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final SendServiceActivity activity;

    SendImageTarget(SendServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {

        // getCurrent yields the drawable now shown; a drawable that holds no others returns
        // itself.
        Drawable current = resource.getCurrent();
        activity.mImage.setImageDrawable(current);
    }

}
