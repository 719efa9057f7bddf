package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.graphics.drawable.Drawable;

/**
 * Shows each loaded image in the activity's ivHead view, with no resizing or fallback of its own.
 */
class ActivityImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final WaterRescueDetailsActivity activity;

    ActivityImageTarget(WaterRescueDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {
        Drawable current = resource.getCurrent();
        activity.ivHead.setImageDrawable(current);
    }
}
