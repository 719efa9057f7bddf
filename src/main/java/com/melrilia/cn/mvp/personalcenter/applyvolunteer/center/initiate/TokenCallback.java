/*
 * Receives the mobile-and-password login response, casts it to LoginDataModel and passes it to
 * onTokenReceived, which stores the token and requests member info; errors go to the view's
 * showMessage.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

class TokenCallback extends BaseCallback {
    final InitiatePresenter presenter;

    TokenCallback(InitiatePresenter presenter,BaseView view, int i) {
        super(view, i);
        this.presenter = presenter;


    }

    @Override
    public void onSuccess(Object baseModel) {
        LoginDataModel baseM = (LoginDataModel) baseModel;
        presenter.view.onTokenReceived(baseM);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
