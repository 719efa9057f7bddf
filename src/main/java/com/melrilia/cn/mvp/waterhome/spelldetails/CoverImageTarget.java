package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

/**
 * Puts the loaded resource's current drawable into the activity's cover image, so mCoverIv must
 * still be bound when the result arrives.
 */
class CoverImageTarget extends g<b_2> {
  final SpellDetailsActivity activity;

  CoverImageTarget(SpellDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(b_2 resource, c_2<? super b_2> glideAnimation) {
    Drawable current = resource.getCurrent();
    activity.mCoverIv.setImageDrawable(current);
  }
}
