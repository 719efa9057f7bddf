/*
 * Handles the response of the order submit request. On success the result is cast to PayModel and
 * passed to the view's showPay; on error the message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;

class PayModelCallback extends BaseCallback {
    final SubmitOrderPresenter presenter;

    PayModelCallback(SubmitOrderPresenter callback, BaseView view, int type) {
        super(view, type);
        this.presenter = callback;
    }

    @Override
    public void onSuccess(Object object) {
        PayModel orderModel = (PayModel) object;
        presenter.view.showPay(orderModel);
    }

    @Override
    public void onError(String message) {
        presenter.view.showMessage(message);
    }
}
