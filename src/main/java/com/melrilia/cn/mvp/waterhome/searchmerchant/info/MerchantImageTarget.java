/*
 * Glide target that puts a loaded merchant cover into the round image of the holder it was made
 * for. SearchMerchantAdapter stores it on the holder so that the next bind can clear this load
 * before it starts another.
 */
package com.melrilia.cn.mvp.waterhome.searchmerchant.info;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

class MerchantImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
  private SearchMerchantAdapter adapter;
  private RecyclerView.ViewHolder holder;

  MerchantImageTarget(SearchMerchantAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                              com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
    // The drawable's getCurrent result is set on the image, not the GlideDrawable itself.
    Drawable current = resource.getCurrent();
    ((SearchMerchantAdapter.ItemViewHolder) holder).image.setImageDrawable(current);
  }
}
