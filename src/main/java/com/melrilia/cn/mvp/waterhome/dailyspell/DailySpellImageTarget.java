/*
 * Glide target that puts the loaded image into the activity's mImageIv view once loading finishes.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class DailySpellImageTarget extends SimpleTarget<GlideDrawable> {
    final DailySpellActivity activity;

    DailySpellImageTarget(DailySpellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // For a drawable without states getCurrent returns the drawable itself, so the loaded
        // image is shown as it came.
        Drawable current = resource.getCurrent();
        activity.mImageIv.setImageDrawable(current);
    }

}
