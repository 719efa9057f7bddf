/*
 * Glide target that puts a loaded order image into a row's image view. The image goes into a
 * holder captured when the request was made.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class OrderImageTarget extends SimpleTarget<GlideDrawable> {
    final MyOrderAdapter adapter;
    final RecyclerView.ViewHolder holder;

    OrderImageTarget(MyOrderAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // getCurrent gives the frame the drawable is showing now, so an animated image is shown as
        // a still frame.
        Drawable drawable = resource.getCurrent();
        ((MyOrderAdapter.OrderViewHolder) holder).image.setImageDrawable(drawable);
    }
}
