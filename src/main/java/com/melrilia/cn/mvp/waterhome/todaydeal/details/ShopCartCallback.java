/*
 * Delivers the shop cart request result. On success it casts the data to ShopCartDataModel and
 * passes it to the view's showShopCart, and a different type throws ClassCastException. On failure
 * it shows the message.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ShopCartCallback extends BaseCallback {

    final MerchantDetailsPresenter presenter;

    ShopCartCallback(MerchantDetailsPresenter presenter, BaseView baseView,
                     int requestId) {
        super(baseView, requestId);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(Object data) {
        ShopCartDataModel baseModel = (ShopCartDataModel) data;
        presenter.view.showShopCart(baseModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
