/*
 * A Glide target that puts a loaded cover image into one holder's RoundImageView. It casts the
 * holder to AttentionItemHolder, so it must be given one of those. The drawable's getCurrent() is
 * what gets set on the view.
 */
package com.melrilia.cn.mvp.personalcenter.myattention;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class AttentionImageTarget extends SimpleTarget<GlideDrawable> {

    final AttentionAdapter adapter;
    final RecyclerView.ViewHolder holder;


    AttentionImageTarget(AttentionAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((AttentionAdapter.AttentionItemHolder) holder).coverImage.setImageDrawable(drawable);
    }
}
