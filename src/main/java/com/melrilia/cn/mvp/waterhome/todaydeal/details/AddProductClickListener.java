/*
 * Adds one of a cart row's product on click; the activity is reached by casting the adapter's
 * context, which must therefore be a MerchantDetailsActivity.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.qualityshop.orderonline.product.ProductModel;

/**
 * A cart row's plus button: changes that product's quantity by one.
 */
class AddProductClickListener implements View.OnClickListener {
    final MerchantDetailsActivity.CartAdapter adapter;
    final ProductModel product;

    AddProductClickListener(MerchantDetailsActivity.CartAdapter adapter, ProductModel product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        MerchantDetailsActivity activity = (MerchantDetailsActivity) adapter.context;
        // operation, currentProduct and clickedView are set before the request so they describe
        // this click; a later click on any row overwrites them.
        activity.operation = 1;
        activity.currentProduct = product;
        activity.clickedView = v;
        activity.presenter.addToShopCart(AppConstants.token, activity.orderNo, activity.merchantId, product.id, product.price + "", 1, "", 1);
    }
}
