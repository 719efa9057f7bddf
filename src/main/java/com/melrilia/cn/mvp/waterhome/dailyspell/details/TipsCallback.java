/*
 * Handles the result of the tips request. On success it casts the model to AssembleTipsDataModel
 * and passes it to showTips; on failure it passes the message to showMessage through the
 * presenter's view.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class TipsCallback extends BaseCallback {

    private final AssembleDetailsPresenter presenter;

    TipsCallback(AssembleDetailsPresenter presenter, BaseView baseView, int type) {
        super(baseView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        // The cast expects the tips type; any other model type throws ClassCastException here.
        AssembleTipsDataModel entity = (AssembleTipsDataModel) model;
        presenter.view.showTips(entity);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
