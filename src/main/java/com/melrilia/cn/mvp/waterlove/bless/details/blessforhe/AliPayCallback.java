/*
 * Hands the outcome of the Alipay order request from BlessForHePresenter to its view: success data
 * goes to showAliPay, and an error message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class AliPayCallback extends BaseCallback {
    final BlessForHePresenter presenter;

    AliPayCallback(BlessForHePresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the payload delivered for this request is an AliPayModel; any other
        // type makes it throw ClassCastException before the view is reached.
        AliPayModel model = (AliPayModel) data;
        presenter.view.showAliPay(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
