package com.melrilia.cn.mvp.waterlove.rescue.details.provelist;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

/**
 * Puts the loaded avatar onto the holder's avatar view. The holder is cast, so it must be a
 * ProveViewHolder.
 */
class ProveHeaderTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final BaseListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    ProveHeaderTarget(BaseListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 imageViewTarget,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
        Drawable drawable = imageViewTarget.getCurrent();
        ((BaseListAdapter.ProveViewHolder) holder).avatar.setImageDrawable(drawable);
    }
}
