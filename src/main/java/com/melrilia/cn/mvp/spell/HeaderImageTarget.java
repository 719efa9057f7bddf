/*
 * Glide target that puts a finished picture load into the head image of a SpellGridAdapter row,
 * using the drawable's getCurrent() result. It casts the stored holder to
 * SpellGridAdapter.ItemHolder, so a holder of any other type fails with ClassCastException.
 */
package com.melrilia.cn.mvp.spell;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

 class HeaderImageTarget extends SimpleTarget<GlideDrawable> {
  final SpellGridAdapter adapter;
  final RecyclerView.ViewHolder holder;

  HeaderImageTarget(SpellGridAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
    Drawable drawable = resource.getCurrent();
    ((SpellGridAdapter.ItemHolder) holder).headImage.setImageDrawable(drawable);
  }
}
