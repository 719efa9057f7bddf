/*
 * Glide target that places a loaded image in the activity's inspection report ImageView, so the
 * activity loads into this object rather than into the view directly.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class InspectionReportImageTarget extends SimpleTarget<GlideDrawable> {

  final SickInfoActivity activity;

  InspectionReportImageTarget(SickInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
    Drawable drawable = resource.getCurrent();
    activity.mInspectionReportIv.setImageDrawable(drawable);
  }
}
