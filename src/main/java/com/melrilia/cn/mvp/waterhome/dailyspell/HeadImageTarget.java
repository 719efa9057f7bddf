/*
 * Glide target that puts a loaded avatar into a DynamicAdapter row's image view. As a SimpleTarget
 * it acts only on success, so while loading or after a failure the row keeps whatever
 * DynamicAdapter set before the request. The adapter stores it per holder so it can clear the
 * request when the row is rebound.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class HeadImageTarget extends SimpleTarget<GlideDrawable> {
    final DynamicAdapter adapter;
    final RecyclerView.ViewHolder holder;

    HeadImageTarget(DynamicAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable currentDrawable = resource.getCurrent();
        ((DynamicAdapter.DynamicViewHolder) holder).avatarView.setImageDrawable(currentDrawable);
    }
}
