/*
 * Receives a Glide avatar load for one MyBlessAdapter row and puts the finished drawable into that
 * row's avatar view. The holder is kept as a plain ViewHolder and cast to BlessViewHolder on
 * delivery, so it must only be built with MyBlessAdapter's holders.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.bless;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class AvatarLoadTarget extends SimpleTarget<GlideDrawable> {
    final MyBlessAdapter adapter;
    final RecyclerView.ViewHolder holder;

    AvatarLoadTarget(MyBlessAdapter adapter, RecyclerView.ViewHolder holder) {
        // The no-argument SimpleTarget constructor asks Glide for the image at its original size
        // rather than the view's size.
        super( );
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable current = resource.getCurrent( );
        ((MyBlessAdapter.BlessViewHolder) holder).avatar.setImageDrawable(current);
    }
}
