/*
 * Empties the cart with no confirmation step; token, orderNo and merchantId are read from the
 * activity when the click happens, not when the listener is built.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.view.View;

import com.melrilia.cn.common.AppConstants;

/**
 * Clears this group order's cart at this merchant.
 */
class ClearCartClickListener implements View.OnClickListener {
    final MerchantDetailsActivity activity;

    ClearCartClickListener(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.removeFromShopCart(AppConstants.token, activity.orderNo, activity.merchantId);
    }
}
