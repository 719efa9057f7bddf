package com.melrilia.cn.mvp.qualityshop;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

/**
 * Image callback that puts the loaded image into one holder's cover view. The holder must be a
 * MerchantAdapter.MerchantViewHolder, or the cast fails.
 */
class HolderImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final MerchantAdapter adapter;
    final RecyclerView.u holder;

    HolderImageTarget(MerchantAdapter adapter, RecyclerView.u holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource, com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        // The resource's current drawable is the one shown in the cover view.
        Drawable drawable = resource.getCurrent();
        ((MerchantAdapter.MerchantViewHolder)holder).coverImage.setImageDrawable(drawable);
    }
}
