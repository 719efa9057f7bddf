/*
 * Receives the outcome of the reset-password request from SetNewPwdPresenter, passing a successful
 * result to the view's onResetSuccess and a failure message to showMessage.
 */
package com.melrilia.cn.mvp.login.forgetpwd.setnewpwd;

import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class PwdRequestCallback extends BaseCallback {
    final SetNewPwdPresenter presenter;

    PwdRequestCallback(SetNewPwdPresenter presenter, BaseView view, int size) {
        super(view, size);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object tData) {
        // The cast throws if the success payload is not a BaseModel.
        BaseModel model = (BaseModel) tData;
        presenter.view.onResetSuccess(model);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
