/*
 * Turns the response of ProveRescuePresenter.loadRescueInfo into view calls: a success value is
 * cast to RescueErrorDataModel and shown through showRescueError, and a failure message goes to
 * showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ProveRescueCallback extends BaseCallback {

    final ProveRescuePresenter presenter;

    ProveRescueCallback(ProveRescuePresenter proveRescuePresenter, BaseView view, int i) {
        super(view, i);
        this.presenter = proveRescuePresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // A response of any other type throws ClassCastException here.
        RescueErrorDataModel dataModel = (RescueErrorDataModel) o;
        presenter.view.showRescueError(dataModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
