/*
 * Glide target that sets a loaded image on the activity's sick case ImageView, so the activity
 * loads into this object rather than into the view.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class SickCaseImageTarget extends SimpleTarget<GlideDrawable> {

  final SickInfoActivity activity;

  SickCaseImageTarget(SickInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
    Drawable drawable = resource.getCurrent();
    activity.mSickCaseIv.setImageDrawable(drawable);
  }
}
