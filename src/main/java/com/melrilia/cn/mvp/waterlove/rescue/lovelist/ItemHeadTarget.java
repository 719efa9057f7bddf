/*
 * Puts a loaded avatar into one ranking row. The adapter keeps this target on the row's holder so
 * that a later bind of the same holder can clear the load first.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ItemHeadTarget extends SimpleTarget<GlideDrawable> {
    final RecyclerView.ViewHolder holder;
    final LoveListAdapter adapter;

    /**
     * The holder is the recycled row, not a fixed data item, so whichever donor the holder shows
     * when the load finishes gets this image unless the load was cleared.
     */
    ItemHeadTarget(LoveListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
        // The cast requires a holder created by onCreateContentViewHolder.
        Drawable drawable = resource.getCurrent();
        ((LoveListAdapter.ItemViewHolder) holder).headIv.setImageDrawable(drawable);
    }
}
