package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.graphics.drawable.Drawable;

/**
 * Image target that puts the loaded head image into mHeadIv.
 */
class HeadImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    private final HelpForHeActivity activity;

    HeadImageTarget(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
                  com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {
        // The resource's current frame is shown as a plain drawable.
        Drawable drawable = resource.getCurrent();
        activity.mHeadIv.setImageDrawable(drawable);
    }
}
