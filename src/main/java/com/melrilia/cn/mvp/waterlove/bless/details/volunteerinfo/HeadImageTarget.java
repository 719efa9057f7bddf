package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.graphics.drawable.Drawable;

/**
 * Receives the loaded avatar and shows it in the head view.
 */
class HeadImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final VolunteerInfoActivity activity;

    HeadImageTarget(VolunteerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        // Uses the resource's current drawable as it is at load time.
        Drawable imgDrawable = resource.getCurrent();
        activity.mHeadIv.setImageDrawable(imgDrawable);
    }
}
