/*
 * Receives a finished Glide avatar load and puts its drawable into the holder's avatar view. The
 * holder must be a BaseListAdapter.ProveViewHolder, or the cast fails.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class ProveHeaderTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final BaseListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ProveHeaderTarget(BaseListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable imageViewTarget,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        // Sets the drawable returned by getCurrent, not the loaded object itself.
        Drawable drawable = imageViewTarget.getCurrent();
        ((BaseListAdapter.ProveViewHolder) holder).avatar.setImageDrawable(drawable);
    }
}
