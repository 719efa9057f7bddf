/*
 * Adapts the network result of a proof submission for the view: on success the payload is cast to
 * BaseModel and handed to onProveResult; on failure the message is shown.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.prove;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class ProveCallback extends BaseCallback {
    final ProvePresenter presenter;

    ProveCallback(ProvePresenter owner, BaseView view, int resId) {
        super(view, resId);
        presenter = owner;
    }

    @Override
    public void onSuccess(Object model) {
        BaseModel responseModel = (BaseModel) model;
        presenter.view.onProveResult(responseModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
