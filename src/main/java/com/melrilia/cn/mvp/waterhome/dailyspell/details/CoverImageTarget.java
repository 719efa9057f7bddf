/*
 * Glide target that receives the loaded cover image and puts it into the activity's cover view.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 封面图
 */
class CoverImageTarget extends SimpleTarget<GlideDrawable> {

    private final AssembleDetailsActivity activity;

    CoverImageTarget(AssembleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // getCurrent returns the drawable currently in use, which is set directly on the
        // activity's bound mImageIv.
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable(drawable);
    }
}
