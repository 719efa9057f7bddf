/*
 * Routes the outcome of the receive request to the presenter's view: a success goes to
 * onReceiveSuccess and an error string goes to showMessage.
 */
package com.melrilia.cn.mvp.redpacket.receive;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class ReceiveCallback extends BaseCallback {

    final ReceivePresenter presenter;

    ReceiveCallback(ReceivePresenter receivePresenter, BaseView baseView, int i) {
        super(baseView, i);
        presenter = receivePresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // A result that is not a BaseModel throws ClassCastException here, while a null result
        // passes through to the view unchanged.
        BaseModel model = (BaseModel) o;
        presenter.view.onReceiveSuccess(model);
    }

    @Override
    public void onError(String p1) {
        presenter.view.showMessage(p1);
    }
}
