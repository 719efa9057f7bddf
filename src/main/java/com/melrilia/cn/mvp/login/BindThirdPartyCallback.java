/*
 * Delivers the result of LoginPresenter.bindThirdParty: success is cast to LoginDataModel and
 * given to onTokenLoginSuccess, while an error text goes to the view's showMessage.
 */
package com.melrilia.cn.mvp.login;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class BindThirdPartyCallback extends BaseCallback {
    final LoginPresenter presenter;

    BindThirdPartyCallback(LoginPresenter presenter, BaseView view, int flag) {
        super(view, flag);
        this.presenter = presenter;
    }

    @Override
    public void onComplete(Object o) {
        LoginDataModel m = (LoginDataModel) o;
        presenter.view.onTokenLoginSuccess(m);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
