/*
 * Takes a finished Glide image load and puts the loaded drawable into the circular image view it
 * was built with; RescueVerifyAdapter makes one for each grid cell's avatar.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.view.CircleImageView;

class AvatarImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final RescueVerifyAdapter adapter;
    final CircleImageView imageView;

    AvatarImageTarget(RescueVerifyAdapter adapter, CircleImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
        // The view gets resource.getCurrent(), the drawable's current state, in place of the
        // resource object itself.
        this.imageView.setImageDrawable(resource.getCurrent());
    }
}
