package com.melrilia.cn.mvp.waterlove.rescue.details;

/**
 * When loading completes, shows the loaded result's current drawable in the activity's ivHead2
 * view.
 */
class ShareImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final WaterRescueDetailsActivity activity;

    ShareImageTarget(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> animation) {
        this.activity.ivHead2.setImageDrawable(resource.getCurrent());
    }
}
