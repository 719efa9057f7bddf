/*
 * A Glide target that puts the loaded user avatar into the activity's mHeadIv. initData creates it
 * for each avatar load.
 */
package com.melrilia.cn.mvp.buysuccess.forward;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ForwardHeadTarget extends SimpleTarget<GlideDrawable> {
    final ForwardActivity activity;

    ForwardHeadTarget(ForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // getCurrent gives the drawable in its current state, which is what the CircleImageView is
        // set to.
        Drawable current = resource.getCurrent();
        activity.mHeadIv.setImageDrawable(current);
    }
}
