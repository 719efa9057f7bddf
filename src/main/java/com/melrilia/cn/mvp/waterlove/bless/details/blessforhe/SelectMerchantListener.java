/*
 * Toggles whether the merchant is used. It flips useMerchant, swaps the check image, and sets
 * merchantId to the merchant's id or an empty string.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.view.View;
import android.widget.ImageView;

import com.melrilia.cn.R;

class SelectMerchantListener implements View.OnClickListener {

  final BlessForHeActivity activity;

  final ImageView imageView;

  SelectMerchantListener(BlessForHeActivity activity, ImageView imageView) {
    this.activity = activity;
    this.imageView = imageView;
  }

  @Override
  public void onClick(View v) {
    activity.useMerchant = !activity.useMerchant;
    if (activity.useMerchant) {
      imageView.setImageResource(R.mipmap.merchant_select);
      // merchant must be non-null; showRandomMerchant assigns it before the popup opens.
      activity.merchantId = activity.merchant.merchantId;
    } else {
      imageView.setImageResource(R.mipmap.merchant_no_select);
      activity.merchantId = "";
    }
  }
}
