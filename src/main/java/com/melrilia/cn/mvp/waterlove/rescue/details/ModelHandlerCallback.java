/*
 * Handles a request whose answer is a BaseModel by passing it to the view's showHeartResult; a
 * failure's message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class ModelHandlerCallback extends BaseCallback {
    final RescuePresenter presenter;

    ModelHandlerCallback(RescuePresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast throws if the result is not a BaseModel.
        BaseModel model = (BaseModel) object;
        presenter.view.showHeartResult(model);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
