/*
 * Glide target that receives the loaded title image and places it on the activity's mImage view
 * itself, rather than having Glide load into an ImageView.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.end;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;

class RescueImageTarget extends SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final RescueEndActivity activity;

    RescueImageTarget(RescueEndActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable drawable,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
        // getCurrent yields the drawable currently in use, so only that one is set on the view.
        Drawable currentDrawable = drawable.getCurrent();
        activity.mImage.setImageDrawable(currentDrawable);
    }
}
