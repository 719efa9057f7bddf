/*
 * Glide target for a list row's round avatar: when the image arrives, it puts the drawable's
 * current frame into the holder's headImage. Because it is a SimpleTarget, Glide does not draw
 * placeholders into the view itself.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class RescueImageTarget extends SimpleTarget<GlideDrawable> {
    final WaterRescueAdapter adapter;
    final RecyclerView.ViewHolder holder;

    /**
     * The adapter keeps the returned target in the holder's headTarget, so a later rebind can
     * clear this request.
     */
    RescueImageTarget(WaterRescueAdapter waterRescueAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = waterRescueAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
        ((WaterRescueAdapter.RescueViewHolder) this.holder).headImage.setImageDrawable(resource.getCurrent());
    }
}
