/*
 * A Glide target tied to one list row: when the image has loaded, its drawable goes straight into
 * that row's image view through the holder, not through a view target.
 */
package com.melrilia.cn.mvp.waterhome.twopeopleworld;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

final class ImageTarget extends SimpleTarget<GlideDrawable> {
  final TwoPeopleWorldAdapter adapter;

  final RecyclerView.ViewHolder holder;

  ImageTarget(TwoPeopleWorldAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  /**
   * getCurrent gives the drawable to show right now, which for a plain drawable is the drawable
   * itself.
   */
  @Override public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            // holder must be a TwoPeopleWorldAdapter.GoodsViewHolder, or the cast throws.
            Drawable drawable = resource.getCurrent();
            ((TwoPeopleWorldAdapter.GoodsViewHolder) holder).image.setImageDrawable(drawable);
        }
}
