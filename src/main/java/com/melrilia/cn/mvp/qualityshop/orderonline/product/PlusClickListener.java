package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import android.view.View;

/**
 * Plus button of a product row: adds one unit to the cart. The answer arrives in ProductFragment.onBaseModel, which reads pendingProduct and
 * actionType (1 adds one unit, 0 removes one).
 */
class PlusClickListener implements View.OnClickListener {
    final ProductFragment.GroupAdapter adapter;
    final ProductModel model;

    PlusClickListener(ProductFragment.GroupAdapter adapter, ProductModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.changeCart(model, 1, v);
    }
}
