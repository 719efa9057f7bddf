/*
 * Routes the outcome of WaterRescuePresenter.loadTopData to the presenter's view: the success
 * payload goes to showTopData and an error message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class TopDataCallback extends BaseCallback {
    final WaterRescuePresenter presenter;

    TopDataCallback(WaterRescuePresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The payload must be a WaterRescueTopDataModel; a payload of any other type throws
        // ClassCastException here.
        WaterRescueTopDataModel model = (WaterRescueTopDataModel) data;
        presenter.view.showTopData(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
