/*
 * Handles the result of the presenter's status update: a success is cast to BaseModel and sent to
 * the view's onUpdated, and an error text goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {

    final BlessDetailsPresenter presenter;

    BaseModelCallback(BlessDetailsPresenter presenter, BaseView view, int failStrategy) {
        super(view, failStrategy);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires the subscribed request to yield a BaseModel; any other type throws
        // ClassCastException here.
        BaseModel model = (BaseModel) data;
        presenter.view.onUpdated(model);
    }

    @Override
    public void onError(String errorMsg) {
        presenter.view.showMessage(errorMsg);
    }
}
