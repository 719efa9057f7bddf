/*
 * Glide target that puts a loaded picture into the image view of the PicAdapter row it was made
 * for.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

/**
 * 加载图片
 */

class PicImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final PicAdapter adapter;
    final RecyclerView.ViewHolder holder;

    PicImageTarget(PicAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        // The target keeps its own holder, so PicAdapter clears it when that holder is rebound;
        // otherwise a late result would land on the new item.
        Drawable drawable = resource.getCurrent();
        ((PicAdapter.PicViewHolder) holder).image.setImageDrawable(drawable);
    }
}
