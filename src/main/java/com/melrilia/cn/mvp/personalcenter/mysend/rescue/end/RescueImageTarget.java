package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.b.g;

/**
 * Receives the loaded title image and puts it into the activity's mImage.
 */
class RescueImageTarget extends g<com.bumptech.glide.load.c.a.b_2> {

    final RescueEndActivity activity;

    RescueImageTarget(RescueEndActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 drawable,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> animation) {
        // getCurrent() takes the drawable's current state, so only that single image is set.
        Drawable currentDrawable = drawable.getCurrent();
        activity.mImage.setImageDrawable(currentDrawable);
    }
}
