package com.melrilia.cn.mvp.waterhome.lovetransmit;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class DrawableImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
    final LoveTransmitAdapter adapter;
    final RecyclerView.u viewHolder;

    DrawableImageTarget(LoveTransmitAdapter adapter, RecyclerView.u viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    /**
     * Shows the loaded image's current drawable in the row's headImage. viewHolder must be a
     * LoveTransmitHolder, or the cast throws.
     */
    @Override
    public void a(com.bumptech.glide.load.c.a.b_2 resource,
            com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> transition) {
        Drawable giftDrawable = resource.getCurrent();
        ((LoveTransmitAdapter.LoveTransmitHolder) viewHolder).headImage.setImageDrawable(giftDrawable);
    }
}
