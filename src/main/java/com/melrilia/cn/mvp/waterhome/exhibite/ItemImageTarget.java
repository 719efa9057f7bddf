/*
 * Glide target for rows that hold a picture URL. When the image is ready, it puts the drawable's
 * current frame into that row's image view. It overrides no placeholder or failure callbacks.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ItemImageTarget extends SimpleTarget<GlideDrawable> {
    final DailySpellAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    ItemImageTarget(DailySpellAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The holder is captured at bind time. The adapter clears this target before the holder is
        // reused, so a late result does not land on another entry's row.
        Drawable current = resource.getCurrent();
        ((DailySpellAdapter.ItemViewHolder) viewHolder).image.setImageDrawable(current);
    }
}
