/*
 * Receives the head picture of the signed-in user that Glide loaded and sets its current drawable
 * into MyRecommendActivity.headImage. That field is package-visible so this target can reach it.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class HeadImageTarget extends SimpleTarget<GlideDrawable> {

  final MyRecommendActivity activity;

  HeadImageTarget(MyRecommendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
    Drawable drawable = resource.getCurrent();
    // The view is read from the activity at delivery time, so initViews must have assigned
    // headImage before the load completes.
    activity.headImage.setImageDrawable(drawable);
  }
}
