/*
 * Receives the result of LoveTransmitPresenter.postTransmit: a success is cast to BaseModel and
 * shown through the view's showBaseResult, and a failure's message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.lovetransmit;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {

    final LoveTransmitPresenter presenter;

    BaseModelCallback(LoveTransmitPresenter presenter, BaseView view, int reqCode) {
        super(view, reqCode);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // A response of any other type throws ClassCastException here.
        BaseModel model = (BaseModel)o;
        presenter.view.showBaseResult(model);
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.showMessage(errorMsg);
    }
}
