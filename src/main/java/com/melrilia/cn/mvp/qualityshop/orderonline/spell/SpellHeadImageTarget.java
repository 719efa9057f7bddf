/*
 * Receives a loaded avatar and sets it on the head image of the holder given at creation. Because
 * it is not tied to a view, only a successful load changes the image. Before each rebind, the
 * adapter clears the old target that a holder still has.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.spell;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class SpellHeadImageTarget extends SimpleTarget<GlideDrawable> {

    final SpellAdapter adapter;
    final RecyclerView.ViewHolder holder;

    SpellHeadImageTarget(SpellAdapter adapter, RecyclerView.ViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((SpellAdapter.SpellViewHolder) holder).imageHead.setImageDrawable(drawable);
    }
}
