/*
 * Handles the response of the Alipay order request. On success the result is cast to AliPayModel
 * and passed to the presenter's view through showAliPay. On error the message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;

class AliPayCallback extends BaseCallback {
    final SubmitOrderPresenter presenter;

    AliPayCallback(SubmitOrderPresenter callback, BaseView view, int type) {
        super(view, type);
        this.presenter = callback;
    }

    @Override
    public void onSuccess(Object object) {
        // A response object that is not an AliPayModel throws ClassCastException here.
        AliPayModel orderModel = (AliPayModel) object;
        presenter.view.showAliPay(orderModel);
    }

    @Override
    public void onError(String message) {
        presenter.view.showMessage(message);
    }
}
