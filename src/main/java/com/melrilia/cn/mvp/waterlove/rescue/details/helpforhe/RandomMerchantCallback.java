/*
 * Delivers the merchant returned by HelpPresenter.requestRandomMerchant: the result, cast to
 * RandomMerchantModel, goes to onRandomMerchantLoaded, and an error message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class RandomMerchantCallback extends BaseCallback {
    final HelpPresenter presenter;

    RandomMerchantCallback(HelpPresenter presenter, BaseView baseView, int requestCode) {
        super(baseView, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // A response of another type throws ClassCastException here.
        RandomMerchantModel data = (RandomMerchantModel) object;
        presenter.view.onRandomMerchantLoaded(data);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
