package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.util.PreferenceHelper;

/**
 * Plus button of a cart popup row: adds one unit. The answer arrives in ProductFragment.onBaseModel, which reads pendingProduct and
 * actionType (1 adds one unit, 0 removes one).
 */
class AddCartClickListener implements View.OnClickListener {
    final ProductFragment.CartAdapter adapter;
    final ProductModel model;

    AddCartClickListener(ProductFragment.CartAdapter adapter, ProductModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        ProductFragment fragment = adapter.fragment;
        if (!PreferenceHelper.getInstance(fragment.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
            fragment.startActivity(new Intent(fragment.context, LoginActivity.class));
            return;
        }
        fragment.pendingProduct = model;
        fragment.actionType = 1;
        // The flying image starts from the tapped view.
        fragment.anchorView = v;
        fragment.presenter.addToCart(AppConstants.token, fragment.groupNo, fragment.shopId, model.id, model.price + "", 1, "", 1);
    }
}
