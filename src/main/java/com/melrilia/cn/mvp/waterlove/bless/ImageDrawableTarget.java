/*
 * Glide target for a WaterBlessAdapter row: when the image is ready it puts resource.getCurrent()
 * into the holder's headImage. As a SimpleTarget it is not tied to a view, so placeholder and
 * error images never reach headImage. The holder passed in must be a WaterBlessViewHolder or the
 * cast throws ClassCastException.
 */
package com.melrilia.cn.mvp.waterlove.bless;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ImageDrawableTarget extends SimpleTarget<GlideDrawable> {
    final WaterBlessAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    ImageDrawableTarget(WaterBlessAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((WaterBlessAdapter.WaterBlessViewHolder) viewHolder).headImage.setImageDrawable(drawable);
    }
}
