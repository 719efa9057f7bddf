/*
 * Turns the merchant query's outcome into view calls. On success the result is cast to
 * RandomMerchantModel and passed to showMerchant. On failure the message goes to showMessage. It
 * passes emptyView 0 on to BaseCallback.
 */
package com.melrilia.cn.mvp.buysuccess.forward;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.RandomMerchantModel;

class MerchantCallback extends BaseCallback {
    final ForwardPresenter presenter;

    MerchantCallback(ForwardPresenter presenter, BaseView view, int emptyView) {
        super(view, emptyView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // A successful result of any other type throws ClassCastException here.
        RandomMerchantModel merchantModel = (RandomMerchantModel) o;
        presenter.view.showMerchant(merchantModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
