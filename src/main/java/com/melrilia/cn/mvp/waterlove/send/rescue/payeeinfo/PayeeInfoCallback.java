/*
 * Network callback for the payee submission. It hands a successful result to the view's
 * onSubmitSuccess and a failure message to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.send.rescue.SendRescueModel;

class PayeeInfoCallback extends BaseCallback {
    final PayeeInfoPresenter presenter;

    PayeeInfoCallback(PayeeInfoPresenter presenter, BaseView view, int useCache) {
        super(view, useCache);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Casts the result to SendRescueModel, so any other result type throws ClassCastException.
        this.presenter.view.onSubmitSuccess((SendRescueModel) data);
    }

    @Override
    public void onFailure(String message) {
        this.presenter.view.showMessage(message);
    }
}
