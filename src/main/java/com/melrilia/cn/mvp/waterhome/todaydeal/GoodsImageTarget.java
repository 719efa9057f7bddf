/*
 * Glide target that puts a loaded image into the cover ImageView of one goods row.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class GoodsImageTarget extends SimpleTarget<GlideDrawable> {
    final GoodsAdapter adapter;
    final RecyclerView.ViewHolder holder;

    GoodsImageTarget(GoodsAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // The drawable's current state is set directly and glideAnimation is ignored, so no
        // transition plays; holder must be a GoodsAdapter.GoodsViewHolder or the cast throws.
        Drawable drawable = resource.getCurrent();
        ((GoodsAdapter.GoodsViewHolder) holder).coverImage.setImageDrawable(drawable);
    }
}
