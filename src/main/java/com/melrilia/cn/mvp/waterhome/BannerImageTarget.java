/*
 * Glide target that places a loaded drawable into a RoundImageView itself instead of letting Glide
 * bind the view.
 */
package com.melrilia.cn.mvp.waterhome;

import android.graphics.drawable.Drawable;

import com.melrilia.cn.view.RoundImageView;

class BannerImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
  final DailySpellAdapter adapter;

  final RoundImageView imageView;

  BannerImageTarget(DailySpellAdapter adapter, RoundImageView imageView) {
    this.adapter = adapter;
    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
      com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> animation) {
    // Whatever getCurrent() returns is set on the view directly, and the GlideAnimation argument
    // is never used, so no transition plays.
    Drawable current = resource.getCurrent();
    imageView.setImageDrawable(current);
  }
}
