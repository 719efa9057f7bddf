/*
 * Stores the rating in candle with fractions dropped, e.g. 2.5 becomes 2, and sets the bar to that
 * whole value.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.widget.RatingBar;

class RatingListener implements RatingBar.OnRatingBarChangeListener {

  final BlessForHeActivity activity;

  RatingListener(BlessForHeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    activity.candle = (int) rating;
    activity.mRatingBar.setRating(activity.candle);
  }
}
