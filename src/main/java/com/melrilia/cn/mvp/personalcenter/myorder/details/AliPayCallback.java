/*
 * Takes the result of the Alipay order request started by OrderDetailsPresenter.aliPay and passes
 * it to the presenter's view. A success shows the payment data and a failure shows the message.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;

class AliPayCallback extends BaseCallback {

    final OrderDetailsPresenter presenter;

    AliPayCallback(OrderDetailsPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if the request delivers anything other than an
        // AliPayModel.
        AliPayModel model = (AliPayModel) data;
        presenter.view.showAliPay(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
