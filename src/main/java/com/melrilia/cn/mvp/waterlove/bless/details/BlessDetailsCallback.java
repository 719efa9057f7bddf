/*
 * Delivers the detail request's result: a success is cast to BlessDetailsDataModel and shown
 * through showBlessDetails, and an error text goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class BlessDetailsCallback extends BaseCallback {

    final BlessDetailsPresenter presenter;

    BlessDetailsCallback(BlessDetailsPresenter presenter, BaseView view, int failStrategy) {
        super(view, failStrategy);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires the request to yield a BlessDetailsDataModel; any other type throws
        // ClassCastException.
        BlessDetailsDataModel model = (BlessDetailsDataModel) data;
        presenter.view.showBlessDetails(model);
    }

    @Override
    public void onError(String errorMsg) {
        presenter.view.showMessage(errorMsg);
    }
}
