package com.melrilia.cn.mvp.waterhome;

import android.graphics.drawable.Drawable;

import com.melrilia.cn.view.RoundImageView;

/**
 * Keeps the RoundImageView it fills, together with its adapter.
 */
class BannerImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
  final DailySpellAdapter adapter;

  final RoundImageView imageView;

  BannerImageTarget(DailySpellAdapter adapter, RoundImageView imageView) {
    this.adapter = adapter;
    this.imageView = imageView;
  }

  @Override
  public void a(com.bumptech.glide.load.c.a.b_2 resource,
      com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> animation) {
    // Shows the drawable from getCurrent() instead of the resource object itself.
    Drawable current = resource.getCurrent();
    imageView.setImageDrawable(current);
  }
}
