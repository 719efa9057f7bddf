/*
 * Delivers the cart-contents reply of loadShopCart to the view. Success casts the data to
 * ShopCartDataModel and passes it to onShopCart, and failure shows the error message text.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.product;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterhome.todaydeal.details.ShopCartDataModel;

class ShopCartCallback extends BaseCallback {
    final ProductPresenter presenter;

    ShopCartCallback(ProductPresenter presenter, BaseView view, int useImcompleteProgress) {
        super(view, useImcompleteProgress);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ShopCartDataModel dataModel = (ShopCartDataModel) data;
        presenter.view.onShopCart(dataModel);
    }

    @Override
    public void onFailure(String errorMessage) {
        presenter.view.showMessage(errorMessage);
    }
}
