/*
 * Handles the order request response. On success the result is cast to SubmitOrderDataModel and
 * shown through showSubmitOrder; on error the message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class OrderCallback extends BaseCallback {
    final SubmitOrderPresenter presenter;


    OrderCallback(SubmitOrderPresenter callback, BaseView view, int type) {
        super(view, type);
        this.presenter = callback;
    }

    @Override
    public void onSuccess(Object object) {
        // A response of another type throws ClassCastException here.
        SubmitOrderDataModel orderModel = (SubmitOrderDataModel) object;
        presenter.view.showSubmitOrder(orderModel);
    }

    @Override
    public void onError(String message) {
        presenter.view.showMessage(message);
    }


}
