/*
 * Delivers the result of the archive update sent by PerfectInfoPresenter.submitJson to the view. A
 * plain BaseModel goes to onBaseSuccess on success, and the error text goes to showMessage on
 * failure.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class BaseModelCallback extends BaseCallback {

    final PerfectInfoPresenter presenter;

    BaseModelCallback(PerfectInfoPresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast expects a BaseModel; a response of another type fails here with
        // ClassCastException.
        BaseModel dataModel = (BaseModel) t;
        presenter.view.onBaseSuccess(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
