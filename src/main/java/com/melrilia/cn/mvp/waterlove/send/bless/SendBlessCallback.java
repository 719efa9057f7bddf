/*
 * Routes the answer of the post request to the view: a success goes to onBlessSent and a failure
 * message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class SendBlessCallback extends BaseCallback {
    final SendBlessPresenter presenter;

    SendBlessCallback(SendBlessPresenter sendBlessPresenter, BaseView baseView, int i) {
        super(baseView, i);
        this.presenter = sendBlessPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast expects the subscription to deliver a SendBlessModel.
        SendBlessModel model = (SendBlessModel) obj;
        presenter.view.onBlessSent(model);
    }

    @Override
    public void onFailure(String str) {
        // Shown as a toast through showMessage.
        presenter.view.showMessage(str);
    }
}
