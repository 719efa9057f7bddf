/*
 * Glide target that puts a loaded image into the avatar view of the LoveDonationAdapter row in
 * holder. As a SimpleTarget it acts only in onResourceReady, so it does not show Glide's
 * placeholder or error drawables. The holder is cast to LoveDonationViewHolder, so it must be
 * built with that type.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class HolderImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final LoveDonationAdapter adapter;
    final RecyclerView.ViewHolder holder;

    HolderImageTarget(LoveDonationAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((LoveDonationAdapter.LoveDonationViewHolder) holder).avatar.setImageDrawable(drawable);
    }
}
