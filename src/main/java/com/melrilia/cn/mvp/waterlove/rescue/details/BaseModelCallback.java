/*
 * Routes a request whose answer is a plain BaseModel to the presenter's view: success goes to
 * showResult, error text to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {
    final RescuePresenter presenter;

    BaseModelCallback(RescuePresenter presenter, BaseView view, int loadType) {
        super(view, loadType);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast throws ClassCastException if the request returns any type other than BaseModel.
        BaseModel model = (BaseModel) object;
        presenter.view.showResult(model);
    }

    @Override
    public void onError(String s) {
        presenter.view.showMessage(s);
    }
}
