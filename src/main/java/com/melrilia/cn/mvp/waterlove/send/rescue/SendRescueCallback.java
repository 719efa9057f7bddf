/*
 * Receives the response of the presenter's updateRescueInfo request and passes it to the view's
 * onRescueSent, or shows the error message.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SendRescueCallback extends BaseCallback {

    SendRescueCallback(SendRescuePresenter presenter, BaseView view, int callbackId) {
        super(view, callbackId);
        this.presenter = presenter;
    }

    final SendRescuePresenter presenter;


    @Override
    public void onSuccess(Object o) {
        // The cast needs a SendRescueModel; any other response type throws ClassCastException.
        SendRescueModel sendRescueModel= (SendRescueModel) o;
        presenter.view.onRescueSent(sendRescueModel);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);

    }
}
