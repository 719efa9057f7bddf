/*
 * Glide target that fills one list row's image: when the drawable is ready, its current drawable
 * is set on the row's image view.
 */
package com.melrilia.cn.mvp.personalcenter.myspell.send;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class ImageLoadCallback extends SimpleTarget<GlideDrawable> {

    final MySpellAdapter presenter;
    final RecyclerView.ViewHolder holder;

    ImageLoadCallback(MySpellAdapter presenter, RecyclerView.ViewHolder holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        Drawable drawable = resource.getCurrent();
        ((MySpellAdapter.SpellViewHolder) holder).image.setImageDrawable(drawable);
    }
}
