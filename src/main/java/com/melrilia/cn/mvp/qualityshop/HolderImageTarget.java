/*
 * Glide target that puts a loaded image into a merchant row's cover image. The holder is cast to
 * MerchantAdapter.MerchantViewHolder without a check, so it must be one. The animation argument is
 * ignored, so the image appears without a transition.
 */
package com.melrilia.cn.mvp.qualityshop;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class HolderImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final MerchantAdapter adapter;
    final RecyclerView.ViewHolder holder;

    HolderImageTarget(MerchantAdapter adapter, RecyclerView.ViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((MerchantAdapter.MerchantViewHolder)holder).coverImage.setImageDrawable(drawable);
    }
}
