/*
 * Delivers the loginByThirdParty reply: success is cast to LoginDataModel and passed to
 * onThirdPartyLoginSuccess, and an error message is shown through showMessage.
 */
package com.melrilia.cn.mvp.login;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class LoginByThirdPartyCallback extends BaseCallback {
    final LoginPresenter presenter;

    LoginByThirdPartyCallback(LoginPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onComplete(Object o) {
        LoginDataModel m = (LoginDataModel) o;
        presenter.view.onThirdPartyLoginSuccess(m);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
