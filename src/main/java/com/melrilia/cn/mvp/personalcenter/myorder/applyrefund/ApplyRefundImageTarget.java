/*
 * Glide target that puts a loaded merchant picture into ApplyRefundActivity's mImageIv.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;

class ApplyRefundImageTarget extends SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final ApplyRefundActivity activity;

    ApplyRefundImageTarget(ApplyRefundActivity activity){
        super();
        this.activity=activity;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
        // getCurrent gives the drawable for the resource's current state; only this ready callback
        // is overridden, so the placeholder and a failed load leave the view untouched.
        Drawable drawable = resource.getCurrent();
        activity.mImageIv.setImageDrawable(drawable);
    }
}
