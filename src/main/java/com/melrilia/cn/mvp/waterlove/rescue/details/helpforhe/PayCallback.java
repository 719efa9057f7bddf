/*
 * Routes the recharge response from HelpPresenter.submitPay to the view: a success, cast to
 * PayModel, goes to onPaySuccess, and an error message is shown.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;

class PayCallback extends BaseCallback {
    final HelpPresenter presenter;

    PayCallback(HelpPresenter presenter, BaseView baseView, int requestCode) {
        super(baseView, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // Any other result type throws ClassCastException.
        PayModel model = (PayModel) object;
        presenter.view.onPaySuccess(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
