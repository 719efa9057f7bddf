/*
 * Glide target that puts the loaded header image into the activity's headImage view once the
 * resource is ready.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.graphics.drawable.Drawable;

/**
 * 头部图片加载
 */
class HeaderImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final BlessDetailsActivity activity;

    HeaderImageTarget(BlessDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        // getCurrent gives the drawable the resource is showing now; it is set directly, and the
        // transition Glide passes in is not applied.
        Drawable drawable = resource.getCurrent();
        activity.headImage.setImageDrawable(drawable);
    }
}
