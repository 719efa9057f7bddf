/*
 * Receives the second donor's avatar from Glide and puts it into the middle slot of the ranking
 * header.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class SecondHeadTarget extends SimpleTarget<GlideDrawable> {
    final LoveListActivity activity;

    SecondHeadTarget(LoveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
        Drawable drawable = resource.getCurrent();
        // Writes straight to the activity field, so initView must have looked up secondHeadIv
        // before showLoveList starts this load.
        activity.secondHeadIv.setImageDrawable(drawable);
    }
}
