package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;

import com.melrilia.cn.common.AppConstants;

/**
 * "Clear" in the cart popup: empties this cart on the server; the answer arrives in
 * ProductFragment.onBaseModelError, which wipes the local cart and reloads it.
 */
class ClearCartClickListener implements View.OnClickListener {
    final ProductFragment fragment;

    ClearCartClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.removeProduct(AppConstants.token, fragment.groupNo, fragment.shopId);
    }
}
