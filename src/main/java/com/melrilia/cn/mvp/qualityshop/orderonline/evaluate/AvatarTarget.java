/*
 * Glide target that puts a loaded avatar into the avatar view of the holder it was built for. The
 * adapter stores it on that holder, so a later bind of the same row can clear it before starting
 * another load.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class AvatarTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final EvaluateAdapter adapter;
    final RecyclerView.ViewHolder holder;

    AvatarTarget(final EvaluateAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        // getCurrent gives the drawable to show now; the transition argument is ignored, so no
        // animation is applied.
        Drawable image = resource.getCurrent();
        ((EvaluateAdapter.EvaluateViewHolder)holder).avatar.setImageDrawable(image);
    }


}
