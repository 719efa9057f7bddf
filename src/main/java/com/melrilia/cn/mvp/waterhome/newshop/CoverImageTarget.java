/*
 * A Glide target that puts a loaded drawable into the cover image of one merchant row holder given
 * at construction.
 */
package com.melrilia.cn.mvp.waterhome.newshop;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class CoverImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
  final com.melrilia.cn.mvp.waterhome.newshop.MerchantAdapter adapter;

  final RecyclerView.ViewHolder holder;

  CoverImageTarget(com.melrilia.cn.mvp.waterhome.newshop.MerchantAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
    // getCurrent gives the drawable's current frame. The holder is cast to MerchantViewHolder, so
    // it must come from MerchantAdapter or the cast throws ClassCastException.
    Drawable drawable= resource.getCurrent();
    ((com.melrilia.cn.mvp.waterhome.newshop.MerchantAdapter.MerchantViewHolder)holder).cover.setImageDrawable(drawable);
  }
}
