/*
 * Passes the submit response to the view's onRefundSubmitted, which finishes the screen on a
 * non-null result; failures only show the message and leave the form for another try.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class ApplyRefundSubmitCallback extends BaseCallback {
    final ApplyRefundPresenter presenter;
    ApplyRefundSubmitCallback(ApplyRefundPresenter presenter, BaseView view, int limit){
        super(view,limit);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(Object object) {
        BaseModel model = (BaseModel) object;
        presenter.view.onRefundSubmitted(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
