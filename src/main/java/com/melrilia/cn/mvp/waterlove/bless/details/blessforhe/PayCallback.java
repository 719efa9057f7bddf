/*
 * Hands the outcome of the recharge-order request from BlessForHePresenter to its view: a PayModel
 * on success goes to showPay, and an error message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class PayCallback extends BaseCallback {
    final BlessForHePresenter presenter;

    PayCallback(BlessForHePresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a PayModel; any other type makes this cast throw ClassCastException.
        PayModel model = (PayModel) data;
        presenter.view.showPay(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
