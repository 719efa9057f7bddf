/*
 * Toggles whether the selected merchant is attached, swapping the check icon and setting or
 * clearing the activity's merchantId to match.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;
import android.widget.ImageView;

import com.melrilia.cn.R;

class MerchantToggleListener implements View.OnClickListener {
    private final HelpForHeActivity activity;
    private final ImageView imageView;

    MerchantToggleListener(HelpForHeActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        activity.includeOrderNo = !activity.includeOrderNo;
        if (activity.includeOrderNo) {
            imageView.setImageResource(R.mipmap.merchant_select);
            // Reads selectedMerchant at click time, so it must be set before the first toggle on;
            // an empty merchantId stands for no merchant.
            activity.merchantId = activity.selectedMerchant.merchantId;
        } else {
            imageView.setImageResource(R.mipmap.merchant_no_select);
            activity.merchantId = "";
        }
    }
}
