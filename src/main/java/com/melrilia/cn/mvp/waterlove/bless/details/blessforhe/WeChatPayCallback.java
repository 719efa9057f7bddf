/*
 * Hands the outcome of the WeChat payment-info request from BlessForHePresenter to its view: a
 * WeChatPayDataModel on success goes to showWeChatPay, and an error goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class WeChatPayCallback extends BaseCallback {
    final BlessForHePresenter presenter;

    WeChatPayCallback(BlessForHePresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a WeChatPayDataModel; any other type makes this cast throw
        // ClassCastException.
        WeChatPayDataModel model = (WeChatPayDataModel) data;
        presenter.view.showWeChatPay(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
