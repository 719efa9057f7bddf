/*
 * Glide target that writes a loaded drawable into the activity's mImageIv, setting it directly
 * instead of through Glide's view handling.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.graphics.drawable.Drawable;

/**
 * glide 图片
 */
class ImageDrawableTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final OrderDetailsActivity activity;

    ImageDrawableTarget(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable drawable, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        // The transition is ignored. A failed load leaves mImageIv unchanged because no failure
        // callback is overridden.
        Drawable drw = drawable.getCurrent();
        activity.mImageIv.setImageDrawable(drw);
    }
}
