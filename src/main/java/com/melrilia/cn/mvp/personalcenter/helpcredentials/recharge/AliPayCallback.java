/*
 * Passes the result of the Alipay order request to the presenter's view: the order data on
 * success, or the error text as a message on failure.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;

class AliPayCallback extends BaseCallback {
    final RechargePresenter presenter;

    AliPayCallback(RechargePresenter presenter, BaseView mView, int type) {
        super(mView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the request this callback is wired to returns an AliPayModel.
        AliPayModel out = (AliPayModel) data;
        presenter.view.showAliPayData(out);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.showMessage(err);
    }
}
