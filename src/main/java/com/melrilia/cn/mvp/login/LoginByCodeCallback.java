/*
 * Delivers the loginByCode reply: success is cast to LoginDataModel and sent to
 * onCodeLoginSuccess, and an error message is shown through the view's showMessage.
 */
package com.melrilia.cn.mvp.login;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class LoginByCodeCallback extends BaseCallback {
    final LoginPresenter presenter;

    LoginByCodeCallback(LoginPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onComplete(Object o) {
        LoginDataModel m = (LoginDataModel) o;
        presenter.view.onCodeLoginSuccess(m);
    }

    @Override
    public void onError(String msg) {
       presenter.view.showMessage(msg);
    }
}
