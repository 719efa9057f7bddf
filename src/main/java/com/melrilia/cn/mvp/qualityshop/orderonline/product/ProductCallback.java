/*
 * Delivers the product-list reply of loadProductList to the view. Success casts the data to
 * ProductDataModel and passes it to onProductData, and failure shows the error message.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ProductCallback extends BaseCallback {
    final ProductPresenter presenter;

    ProductCallback(ProductPresenter presenter, BaseView view, int useImcompleteProgress) {
        super(view, useImcompleteProgress);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ProductDataModel dataModel = (ProductDataModel) data;
        presenter.view.onProductData(dataModel);
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.view.showMessage(errorMessage);
    }
}
