/*
 * Glide target that shows a finished shop picture in a SpellAdapter row by setting the drawable's
 * getCurrent() result on the holder's image view. SpellAdapter stores the returned target on the
 * holder so a later bind can clear it. The holder must be a SpellViewHolder for the cast.
 */
package com.melrilia.cn.mvp.spell;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

 class SpellImageTarget extends SimpleTarget<GlideDrawable> {
  final SpellAdapter adapter;
  final RecyclerView.ViewHolder holder;

  SpellImageTarget(SpellAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
    Drawable drawable = resource.getCurrent();
    ((SpellAdapter.SpellViewHolder) holder).imageView.setImageDrawable(drawable);
  }
}
