/*
 * Receives a loaded cover image from Glide and puts its current drawable into the activity's
 * mCoverIv. The transition argument is ignored, so the image is set directly with no animation.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class CoverImageTarget extends SimpleTarget<GlideDrawable> {
  final OrderOnlineActivity activity;

  CoverImageTarget(OrderOnlineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
    Drawable currentDrawable = resource.getCurrent();
    activity.mCoverIv.setImageDrawable(currentDrawable);
  }
}
