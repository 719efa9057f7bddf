package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;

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
        adapter.fragment.changeCart(model, 1, v);
    }
}
