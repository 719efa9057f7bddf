package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class FanLabelsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final OrderOnlineActivity activity;
  final ViewTreeObserver observer;

  FanLabelsPreDrawListener(OrderOnlineActivity activity, ViewTreeObserver observer) {
    this.activity = activity;
    this.observer = observer;
  }

  @Override public boolean onPreDraw() {
    // Removed first, so this runs once rather than on every pre-draw pass. The live observer is
    // asked, because one taken before the window attached is no longer alive here.
    activity.mFanLabels.getViewTreeObserver().removeOnPreDrawListener(this);

    activity.fanLabelsHeightFull = activity.mFanLabels.getMeasuredHeight();
    // With a cache of 30, a measured 70 exceeds 60, so the arrow shows and the height clamps to
    // 30; 60 stays full.
    if (activity.fanLabelsHeightFull > activity.fanLabelsHeightCache * 2) {
      activity.mFanArrowIv.setVisibility(View.VISIBLE);
      // These new params replace any earlier ones on mFanLabels.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.height = activity.fanLabelsHeightCache;
      activity.mFanLabels.setLayoutParams(layoutParams);
      activity.mFanLabels.setVisibility(View.VISIBLE);
    } else {
      activity.mFanArrowIv.setVisibility(View.GONE);
      activity.mFanLabels.setVisibility(View.VISIBLE);
    }
    return true;
  }
}
