/*
 * Receives the response of the presenter's submitPictures request and passes it to the view's
 * onRescueUpdated, or shows the error message.
 */
package com.melrilia.cn.mvp.waterlove.send.rescue;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class RescueStatusCallback extends BaseCallback {

    RescueStatusCallback(SendRescuePresenter presenter, BaseView view, int callbackId) {
        super(view, callbackId);
        this.presenter = presenter;
    }

    final SendRescuePresenter presenter;


    @Override
    public void onSuccess(Object o) {
        // A response of any other type would throw ClassCastException here.
        BaseModel baseModel= (BaseModel) o;
        presenter.view.onRescueUpdated(baseModel);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);

    }
}
