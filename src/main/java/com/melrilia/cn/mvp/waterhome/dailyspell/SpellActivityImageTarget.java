/*
 * Glide target for one SpellActivityAdapter row; when the cover loads it replaces the
 * default_square placeholder in the holder's RoundImageView.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class SpellActivityImageTarget extends SimpleTarget<GlideDrawable> {

    final RecyclerView.ViewHolder holder;
    final SpellActivityAdapter adapter;

    SpellActivityImageTarget(SpellActivityAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        // Because of the cast below, this target works only with holders made by
        // SpellActivityAdapter; getCurrent returns the drawable itself when it has no states.
        Drawable current = resource.getCurrent();
        ((SpellActivityAdapter.SpellActivityViewHolder) holder).image.setImageDrawable(current);
    }

}
