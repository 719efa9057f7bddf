/*
 * Glide target for one row's picture: when a load finishes, it puts the loaded drawable's current
 * drawable into the holder's image view. It keeps the holder, not a position, so the adapter
 * clears it with Glide.clear before the holder is rebound. Otherwise a late load could land on a
 * recycled row.
 */
package com.melrilia.cn.mvp.personalcenter.myrecommend;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class RecommendImageTarget extends SimpleTarget<GlideDrawable> {

    final RecyclerView.ViewHolder viewHolder;
    final RecommendAdapter adapter;

    RecommendImageTarget(RecommendAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
        Drawable currentDra = resource.getCurrent();
        ((RecommendAdapter.RecommendViewHolder) viewHolder).image.setImageDrawable(currentDra);

    }

}
