/*
 * Handles the result of the details request. On success it casts the model to
 * AssembleDetailsDataModel and passes it to showDetails; on failure it passes the message to
 * showMessage, both through the presenter's view.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class DetailsCallback extends BaseCallback {

    private final AssembleDetailsPresenter presenter;

    DetailsCallback(AssembleDetailsPresenter presenter, BaseView baseView, int type) {
        super(baseView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        // The cast expects the details type; any other model type throws ClassCastException here.
        AssembleDetailsDataModel entity = (AssembleDetailsDataModel) model;
        presenter.view.showDetails(entity);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }

}
