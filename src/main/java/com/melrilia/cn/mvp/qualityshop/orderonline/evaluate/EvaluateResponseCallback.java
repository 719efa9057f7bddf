package com.melrilia.cn.mvp.qualityshop.orderonline.evaluate;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

/**
 * Routes results to the view. Success goes to onDataLoaded, and a failure is shown as a message
 * and then passed to onPageFailed.
 */
class EvaluateResponseCallback extends BaseCallback {

    final EvaluatePresenter presenter;

    EvaluateResponseCallback(EvaluatePresenter presenter, BaseView view, int cacheStrategy) {
        super(view, cacheStrategy);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // A response of another type throws ClassCastException here. A null response passes the
        // cast and is handled as empty.
        EvaluateDataModel model = (EvaluateDataModel) response;
        presenter.view.onDataLoaded(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
        presenter.view.onPageFailed();
    }
}
