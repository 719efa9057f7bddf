package com.melrilia.cn.mvp.buysuccess;

import android.graphics.drawable.Drawable;

/**
 * Receives the avatar load started in initData.
 */
class HeadImageTarget extends com.bumptech.glide.request.b.g<com.bumptech.glide.load.c.a.b_2> {
  final BuySuccessActivity activity;

  HeadImageTarget(BuySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.bumptech.glide.load.c.a.b_2 resource,
      com.bumptech.glide.request.a.c_2<? super com.bumptech.glide.load.c.a.b_2> glideAnimation) {
    // Only the resource's current drawable goes into mHeadIv.
    Drawable gifDrawable = resource.getCurrent();
    activity.mHeadIv.setImageDrawable(gifDrawable);
  }
}
