/*
 * Glide target for the separator row. When the bundled default picture is ready, it puts the
 * drawable's current frame into that row's image view. It overrides no placeholder or failure
 * callbacks, so the row keeps the default square the adapter set.
 */
package com.melrilia.cn.mvp.waterhome.exhibite;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class HeaderImageTarget extends SimpleTarget<GlideDrawable> {
    final DailySpellAdapter adapter;
    final RecyclerView.ViewHolder viewHolder;

    HeaderImageTarget(DailySpellAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The holder is captured at bind time. The adapter clears this target when the holder is
        // bound again, so a recycled row is not overwritten.
        Drawable current = resource.getCurrent();
        ((DailySpellAdapter.ItemViewHolder) viewHolder).image.setImageDrawable(current);
    }
}
