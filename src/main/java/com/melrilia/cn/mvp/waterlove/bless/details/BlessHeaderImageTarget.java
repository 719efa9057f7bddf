/*
 * Glide target that puts a loaded header picture into a BlessRecordViewHolder's headImage. As a
 * SimpleTarget it is not bound to the view, so only onResourceReady changes the image. The holder
 * passed in must be a BlessRecordViewHolder, because the cast runs only when the image arrives.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class BlessHeaderImageTarget extends SimpleTarget<GlideDrawable> {
    final BlessRecordAdapter target;
    final RecyclerView.ViewHolder holder;

    BlessHeaderImageTarget(BlessRecordAdapter target, RecyclerView.ViewHolder holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable current = resource.getCurrent();
        ((BlessRecordAdapter.BlessRecordViewHolder) holder).headImage.setImageDrawable(current);
    }
}
