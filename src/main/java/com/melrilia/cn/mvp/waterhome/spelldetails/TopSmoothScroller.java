/*
 * Smooth scroller for the dynamic feed list that moves at 3 / density ms per pixel and stops with
 * the target item at the top.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class TopSmoothScroller extends LinearSmoothScroller {
  final SpellDetailsActivity activity;

  TopSmoothScroller(SpellDetailsActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    // Example: at density 2 this is 1.5 ms per pixel, so a 300 px scroll takes about 450 ms.
    // Dividing by density keeps the speed steady across screen densities.
    return 3f / displayMetrics.density;
  }

  @Override
  protected int getVerticalSnapPreference() {
    // SNAP_TO_START aligns the target item's top with the list's top edge.
    return LinearSmoothScroller.SNAP_TO_START;
  }
}
