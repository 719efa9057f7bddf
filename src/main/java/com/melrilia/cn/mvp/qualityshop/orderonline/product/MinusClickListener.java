package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;

/**
 * Minus button of a product row: takes one unit out of the cart. The answer arrives in ProductFragment.onBaseModel, which reads pendingProduct and
 * actionType (1 adds one unit, 0 removes one).
 */
class MinusClickListener implements View.OnClickListener {
    final ProductFragment.GroupAdapter adapter;
    final ProductModel model;

    MinusClickListener(ProductFragment.GroupAdapter adapter, ProductModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.changeCart(model, 0, null);
    }
}
