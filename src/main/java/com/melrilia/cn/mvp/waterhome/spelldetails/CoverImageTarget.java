/*
 * Glide target that puts a loaded image into the activity's cover ImageView. It is not bound to a
 * view, so the activity field is looked up when the image arrives.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class CoverImageTarget extends SimpleTarget<GlideDrawable> {
  final SpellDetailsActivity activity;

  CoverImageTarget(SpellDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
    // getCurrent gives the drawable's current frame or state, and that is what gets set on
    // mCoverIv.
    Drawable current = resource.getCurrent();
    activity.mCoverIv.setImageDrawable(current);
  }
}
