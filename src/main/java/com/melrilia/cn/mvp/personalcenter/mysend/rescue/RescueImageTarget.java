/*
 * Glide target that shows a loaded drawable in the headImage of the MyRescueAdapter row whose
 * holder it was given. The holder is fixed at construction, so the image goes to that holder's
 * views when the load completes.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class RescueImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final MyRescueAdapter adapter;
    final RecyclerView.ViewHolder holder;

    RescueImageTarget(MyRescueAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable bitmap,
            com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
        Drawable drawable = bitmap.getCurrent();
        ((MyRescueAdapter.RescueViewHolder) holder).headImage.setImageDrawable(drawable);
    }
}
