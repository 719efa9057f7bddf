package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.graphics.drawable.Drawable;

import com.melrilia.cn.view.CircleImageView;

/**
 * Glide target that puts a loaded drawable into the CircleImageView it was built with, so the view
 * is set by hand rather than by Glide's view handling.
 */
class CircleImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final OrderDetailsActivity activity;
    final CircleImageView imageView;


    CircleImageTarget(OrderDetailsActivity activity, CircleImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable drawable, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        // Only the current drawable is set and the transition argument is ignored, so the image
        // appears without any Glide animation.
        Drawable drw = drawable.getCurrent();
        imageView.setImageDrawable(drw);
    }
}
