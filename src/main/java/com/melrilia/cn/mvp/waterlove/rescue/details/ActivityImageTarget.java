/*
 * Receives a head image loaded by Glide and puts it into the activity's ivHead view by hand,
 * because a SimpleTarget is not tied to any view.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.graphics.drawable.Drawable;

class ActivityImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final WaterRescueDetailsActivity activity;

    ActivityImageTarget(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        Drawable current = resource.getCurrent();
        // getCurrent takes the drawable's present frame or state; the transition argument is
        // ignored, so no load animation plays.
        activity.ivHead.setImageDrawable(current);
    }
}
