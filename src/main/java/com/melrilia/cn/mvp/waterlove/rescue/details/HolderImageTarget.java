package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

/**
 * Glide target that puts a loaded image into the avatar of a LoveDonationViewHolder.
 */
class HolderImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {

    final LoveDonationAdapter adapter;
    final RecyclerView.ViewHolder holder;

    HolderImageTarget(LoveDonationAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((LoveDonationAdapter.LoveDonationViewHolder) holder).avatar.setImageDrawable(drawable);
    }
}
