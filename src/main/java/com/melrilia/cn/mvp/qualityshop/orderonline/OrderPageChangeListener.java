/*
 * Switches the order screen's footer between the notice mSigningTv and the bottom bar mBottomLl,
 * based on the page being scrolled and the activity's merchant fields. The work runs in
 * onPageScrolled, so it is repeated on every scroll callback; the other two callbacks do nothing.
 * A null dataType, source or status never equals "0" or "1" in these checks.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import android.support.v4.view.ViewPager;
import android.view.View;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
  final OrderOnlineActivity activity;

  OrderPageChangeListener(OrderOnlineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // position is the page at the left edge, so during a swipe from page 0 to 1 the page-0 rules
    // still apply. Positions above 2 change nothing.
    switch (position) {
      case 0:
        // If dataType is not "0", the notice appears only when dataType is "1" or source is "0";
        // otherwise the bottom bar is shown instead.
        if (!"0".equals(activity.merchant.dataType)) {
          if ("1".equals(activity.merchant.dataType) || "0".equals(activity.merchant.source)) {
            activity.mSigningTv.setVisibility(View.VISIBLE);
            activity.mBottomLl.setVisibility(View.GONE);
          } else {
            activity.mSigningTv.setVisibility(View.GONE);
            activity.mBottomLl.setVisibility(View.VISIBLE);
          }
          break;
        }

        // Here dataType is "0". Status "0" shows the bottom bar; any other status shows the
        // notice, with its own text for statuses 1, 2 and 3, and the earlier text kept for any
        // other value.
        if ("0".equals(activity.merchant.status)) {
          activity.mSigningTv.setVisibility(View.GONE);
          activity.mBottomLl.setVisibility(View.VISIBLE);
        } else {
          if ("1".equals(activity.merchant.status)) {
            activity.mSigningTv.setText("该商户已被禁用...");
          } else if ("2".equals(activity.merchant.status)) {
            activity.mSigningTv.setText("该商户处于筹备状态...");
          } else if ("3".equals(activity.merchant.status)) {
            activity.mSigningTv.setText("该商户年费已过期...");
          }
          activity.mSigningTv.setVisibility(View.VISIBLE);
          activity.mBottomLl.setVisibility(View.GONE);
        }
        break;
      case 1:
        // On pages 1 and 2 the notice is toggled only when dataType is not "0"; with dataType "0"
        // it keeps whatever visibility the previous pass left.
        if (!"0".equals(activity.merchant.dataType)) {
          if ("1".equals(activity.merchant.dataType) || "0".equals(activity.merchant.source)) {
            activity.mSigningTv.setVisibility(View.VISIBLE);
          } else {
            activity.mSigningTv.setVisibility(View.GONE);
          }
        }

        // The bottom bar is hidden on these pages whatever the merchant fields hold.
        activity.mBottomLl.setVisibility(View.GONE);
        break;
      case 2:
        if (!"0".equals(activity.merchant.dataType)) {
          if ("1".equals(activity.merchant.dataType) || "0".equals(activity.merchant.source)) {
            activity.mSigningTv.setVisibility(View.VISIBLE);
          } else {
            activity.mSigningTv.setVisibility(View.GONE);
          }
        }

        activity.mBottomLl.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
