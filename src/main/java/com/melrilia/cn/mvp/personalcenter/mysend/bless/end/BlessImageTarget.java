/*
 * Glide target that receives the image loaded in BlessEndActivity.showRescueData and shows it in
 * that activity's mImage. Placeholder and error drawables set on the request are delivered to this
 * target in the same way.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless.end;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class BlessImageTarget extends SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final BlessEndActivity activity;

    BlessImageTarget(BlessEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable bitmap, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
        Drawable drawable = bitmap.getCurrent();
        // mImage is reached through the activity's package-private field, so this class has to
        // stay in the activity's package.
        activity.mImage.setImageDrawable(drawable);
    }
}
