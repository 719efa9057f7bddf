/*
 * Glide target for the volunteer's avatar. When the image finishes loading, it sets the drawable
 * directly on the activity's circular head view.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.graphics.drawable.Drawable;

class HeadImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final VolunteerInfoActivity activity;

    HeadImageTarget(VolunteerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        // getCurrent gives the drawable currently in effect for the loaded resource. The animation
        // argument is ignored, so the image appears without a transition.
        Drawable imgDrawable = resource.getCurrent();
        activity.mHeadIv.setImageDrawable(imgDrawable);
    }
}
