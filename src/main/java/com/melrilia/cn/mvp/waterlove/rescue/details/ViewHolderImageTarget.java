/*
 * Receives a head image loaded by Glide for one dynamic list row and puts it into that row's
 * headImage view.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class ViewHolderImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final DynamicAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ViewHolderImageTarget(DynamicAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        // The transition is ignored, so no animation plays. The stored holder must be a
        // DynamicAdapter.ViewHolder, or the cast on the next line throws.
        Drawable current = resource.getCurrent();
        ((DynamicAdapter.ViewHolder) holder).headImage.setImageDrawable(current);
    }
}
