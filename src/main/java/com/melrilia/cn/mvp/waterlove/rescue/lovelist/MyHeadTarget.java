/*
 * Receives the current user's avatar from Glide and shows it in the activity's own-entry image,
 * bound as mHeadIv.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class MyHeadTarget extends SimpleTarget<GlideDrawable> {
    final LoveListActivity activity;

    MyHeadTarget(LoveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
        Drawable drawable = resource.getCurrent();
        // mHeadIv is set by the view binding, so a load finishing after unbind would meet a null
        // field.
        activity.mHeadIv.setImageDrawable(drawable);
    }
}
