/*
 * Delivers the refund-page info response to the view's onRefundInfoLoaded, and on failure only
 * shows the message.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class ApplyRefundInfoCallback extends BaseCallback {
    final ApplyRefundPresenter presenter;
    ApplyRefundInfoCallback(ApplyRefundPresenter presenter, BaseView view, int limit){
        super(view,limit);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast assumes the request yields ApplyRefundDataModel; any other result type throws
        // ClassCastException here.
        ApplyRefundDataModel model = (ApplyRefundDataModel) object;
        presenter.view.onRefundInfoLoaded(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
