/*
 * Forwards each click on the coupon page's merchant row to CouponCodeActivity.click, with
 * ButterKnife's debouncing dropping rapid repeat taps before they reach it.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.couponcode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
  final CouponCodeActivity_ViewBinding activityRef;
  final CouponCodeActivity target;

  CouponClickListener(CouponCodeActivity_ViewBinding activityRef, CouponCodeActivity target) {
    this.activityRef = activityRef;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.click(view);
  }
}
