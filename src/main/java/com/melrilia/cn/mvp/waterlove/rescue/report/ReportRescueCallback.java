/*
 * Callback for the report submission. It passes a successful response to the view as a BaseModel
 * and a failure message to showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.report;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class ReportRescueCallback extends BaseCallback {
    final ReportPresenter presenter;

    ReportRescueCallback(ReportPresenter presenter, BaseView view, int i) {
        super(view, i);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast assumes the success payload is a BaseModel; any other type throws
        // ClassCastException here.
        BaseModel baseModel = (BaseModel) o;
        presenter.view.showRescueResult(baseModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
