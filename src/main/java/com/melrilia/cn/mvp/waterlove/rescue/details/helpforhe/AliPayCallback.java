/*
 * Routes the result of the Alipay order request from HelpPresenter back to its view: a success is
 * cast to AliPayModel and handed to onAliPaySuccess, and an error message is shown.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;

class AliPayCallback extends BaseCallback {
    final HelpPresenter presenter;

    AliPayCallback(HelpPresenter presenter, BaseView baseView, int requestCode) {
        super(baseView, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // A result that is not an AliPayModel throws ClassCastException here.
        AliPayModel model = (AliPayModel) object;
        presenter.view.onAliPaySuccess(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
