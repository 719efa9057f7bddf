/*
 * Receives the member-creation response, casts it to BaseModel and passes it to onPhoneVerified,
 * which logs in with the default password on code "0" or toasts the message otherwise; errors go
 * to showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class VerifyCallback extends BaseCallback {
    final InitiatePresenter presenter;

    VerifyCallback(InitiatePresenter presenter,BaseView view, int i) {
        super(view, i);
        this.presenter = presenter;


    }

    @Override
    public void onSuccess(Object baseModel) {
        BaseModel baseM = (BaseModel) baseModel;
        presenter.view.onPhoneVerified(baseM);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
