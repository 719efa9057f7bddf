/*
 * Takes a finished Glide image load and shows its current drawable in the details activity's
 * ivHead3 view.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

class BannerImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final WaterRescueDetailsActivity activity;

    BannerImageTarget(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
        // ivHead3 is read from the activity only when the load finishes, so it must be set by
        // then.
        this.activity.ivHead3.setImageDrawable(resource.getCurrent());
    }
}
