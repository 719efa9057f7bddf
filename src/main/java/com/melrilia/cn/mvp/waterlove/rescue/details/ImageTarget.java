/*
 * Glide target for one cell of ImageGridAdapter: when the image is ready, it sets
 * resource.getCurrent() on the RoundImageView it was built with. It overrides only
 * onResourceReady, so the placeholder and error drawables requested on the load are not applied by
 * it.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.graphics.drawable.Drawable;

import com.melrilia.cn.view.RoundImageView;

class ImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final ImageGridAdapter adapter;
    final RoundImageView imageView;

    ImageTarget(ImageGridAdapter adapter, RoundImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        imageView.setImageDrawable(drawable);
    }
}
