/*
 * Delivers the result of the JSON post started by SendPresenter.postJson to the presenter's view:
 * success goes to onSendSuccess and errors go to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.send;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {
    final SendPresenter presenter;

    BaseModelCallback(SendPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the request yields a BaseModel; any other payload type throws
        // ClassCastException here.
        BaseModel model = (BaseModel) data;
        presenter.view.onSendSuccess(model);
    }

    @Override
    public void onError(String message) {
        presenter.view.showMessage(message);
    }
}
