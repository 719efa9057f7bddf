/*
 * Glide target that puts the loaded avatar into the activity's round head image view.
 */
package com.melrilia.cn.mvp.buysuccess;

import android.graphics.drawable.Drawable;

class HeadImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {
  final BuySuccessActivity activity;

  HeadImageTarget(BuySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
      com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
    // Uses the drawable that is currently in effect, not the GlideDrawable wrapper, and starts no
    // animation.
    Drawable gifDrawable = resource.getCurrent();
    activity.mHeadIv.setImageDrawable(gifDrawable);
  }
}
