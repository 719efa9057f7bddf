/*
 * Glide target that shows a loaded drawable in the details activity's loveImageView. It holds the
 * activity rather than a view.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.graphics.drawable.Drawable;

/**
 * 加载图片并显示到详情页
 */

class DetailsAvatarTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final ThankGuysDetailsActivity holder;

    DetailsAvatarTarget(ThankGuysDetailsActivity holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        // The drawable goes straight into the view field of the activity, so loveImageView must be
        // set before a load completes.
        Drawable drawable = resource.getCurrent();
        holder.loveImageView.setImageDrawable(drawable);
    }
}
