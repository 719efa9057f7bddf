/*
 * Glide target for the head image: once the resource has loaded, it puts the drawable into the
 * activity's mHeadIv.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.graphics.drawable.Drawable;

class HeadImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    private final HelpForHeActivity activity;

    HeadImageTarget(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                  com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        // getCurrent yields the drawable the loaded resource currently shows, and that is what the
        // ImageView receives, not the wrapper itself.
        Drawable drawable = resource.getCurrent();
        activity.mHeadIv.setImageDrawable(drawable);
    }
}
