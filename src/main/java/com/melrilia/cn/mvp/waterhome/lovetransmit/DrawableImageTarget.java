/*
 * Receives an image Glide has loaded for one list row and shows it in that row's head image.
 * getCurrent returns the drawable the Glide result is showing now. The stored holder must be a
 * LoveTransmitHolder, or the cast fails when the image arrives.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class DrawableImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final LoveTransmitAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    DrawableImageTarget(LoveTransmitAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
        Drawable giftDrawable = resource.getCurrent();
        ((LoveTransmitAdapter.LoveTransmitHolder) viewHolder).headImage.setImageDrawable(giftDrawable);
    }
}
