/*
 * Glide target for a merchant row's picture: once the image has loaded, its current drawable is
 * set into that row's shopImage view.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.selectshop;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class ShopImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
  final MerchantAdapter adapter;
  final RecyclerView.ViewHolder holder;

  ShopImageTarget(MerchantAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
    // holder must be a MerchantAdapter.MerchantViewHolder, or the cast below throws
    // ClassCastException.
    Drawable drawable = resource.getCurrent();
    ((MerchantAdapter.MerchantViewHolder) holder).shopImage.setImageDrawable(drawable);
  }
}
