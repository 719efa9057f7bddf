package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.c.a.b_2;
import com.bumptech.glide.request.a.c_2;
import com.bumptech.glide.request.b.g;

class CoverImageTarget extends g<b_2> {
  final OrderOnlineActivity activity;

  CoverImageTarget(OrderOnlineActivity activity) {
    this.activity = activity;
  }

  /**
   * Shows the resource's current drawable in the cover view, so mCoverIv must still be bound when
   * this runs.
   */
  @Override
  public void a(b_2 resource, c_2<? super b_2> transition) {
    Drawable currentDrawable = resource.getCurrent();
    activity.mCoverIv.setImageDrawable(currentDrawable);
  }
}
