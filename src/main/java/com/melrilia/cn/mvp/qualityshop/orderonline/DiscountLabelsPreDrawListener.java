/*
 * Measures the discount labels once, on their first pre-draw pass, and compares the full height
 * with twice the activity's discountLabelsHeightCache. If the labels are taller, they are clamped
 * to the cached height and the expand arrow is shown; otherwise the arrow is hidden. The measured
 * height is left in discountLabelsHeightFull.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class DiscountLabelsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final OrderOnlineActivity activity;
  final ViewTreeObserver observer;

  DiscountLabelsPreDrawListener(OrderOnlineActivity activity, ViewTreeObserver observer) {
    this.activity = activity;
    this.observer = observer;
  }

  @Override
  public boolean onPreDraw() {
    // The listener is removed first so it acts only once, and it is removed through the view's
    // current observer rather than the stored one.
    activity.mDiscountLabels.getViewTreeObserver().removeOnPreDrawListener(this);

    activity.discountLabelsHeightFull = activity.mDiscountLabels.getMeasuredHeight();
    // For example, with a cache of 40 and a full height of 120, 120 exceeds 80, so the labels are
    // clamped to 40 and the arrow shows. A full height of 70 keeps its size and hides the arrow.
    if (activity.discountLabelsHeightFull > activity.discountLabelsHeightCache * 2) {
      activity.mDiscountArrowIv.setVisibility(View.VISIBLE);
      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.height = activity.discountLabelsHeightCache;
      activity.mDiscountLabels.setLayoutParams(layoutParams);
      activity.mDiscountLabels.setVisibility(View.VISIBLE);
    } else {
      activity.mDiscountArrowIv.setVisibility(View.GONE);
      activity.mDiscountLabels.setVisibility(View.VISIBLE);
    }
    // Returning true lets the pending draw go ahead.
    return true;
  }
}
