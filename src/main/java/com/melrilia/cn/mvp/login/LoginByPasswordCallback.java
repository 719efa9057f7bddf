/*
 * Routes both outcomes of loginByPassword to onPasswordLoginSuccess, so the view must inspect the
 * model rather than assume success.
 */
package com.melrilia.cn.mvp.login;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class LoginByPasswordCallback extends BaseCallback {
    final LoginPresenter presenter;

    LoginByPasswordCallback(LoginPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onComplete(Object o) {
        LoginDataModel m = (LoginDataModel) o;
        presenter.view.onPasswordLoginSuccess(m);
    }

    /**
     * An error becomes a new model with msg set to the text and data left null.
     */
    @Override
    public void onError(String msg) {
        LoginDataModel m = new LoginDataModel();
        m.msg = msg;
        presenter.view.onPasswordLoginSuccess(m);
    }
}
