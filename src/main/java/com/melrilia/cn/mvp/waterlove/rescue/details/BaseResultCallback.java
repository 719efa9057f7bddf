/*
 * Receives the answer to the reply request that RescuePresenter.submitRequest sends and passes it
 * to the presenter's view. A success is cast to BaseModel and goes to showActionResult, and a
 * failure shows the error text.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseResultCallback extends BaseCallback{

    final RescuePresenter presenter;

    BaseResultCallback(RescuePresenter presenter, BaseView view, int reqCode) {
        super(view,reqCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        BaseModel baseModel = (BaseModel)model;
        presenter.view.showActionResult(baseModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }

}
