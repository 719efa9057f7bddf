/*
 * Flips the activity's anonymous flag on each tap of the anonymity icon, swaps the icon's
 * drawable, and keeps anonymousFlag in step: 1 while anonymous and 0 otherwise, the value later
 * sent as isAnonymous.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.evaluate;

import android.view.View;

import com.melrilia.cn.R;

class AnonymityToggleListener implements View.OnClickListener {
  final EvaluateActivity activity;

  AnonymityToggleListener(EvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.anonymous = !activity.anonymous;
    if (activity.anonymous) {
      activity.mEvaluateIv
          .setImageResource(R.drawable.gray_background);
      activity.anonymousFlag = 1;
    } else {
      activity.mEvaluateIv
          .setImageResource(R.drawable.shape_evaluate);
      activity.anonymousFlag = 0;
    }
  }
}
