/*
 * Handles the login-data response of the saveInfo branch taken when a token is present. It reports
 * success through onLoginSuccess and failure through showMessage.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

class LoginCallback extends BaseCallback {

    final PerfectInfoPresenter presenter;

    LoginCallback(PerfectInfoPresenter presenter, BaseView view, int mode) {
        super(view, mode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast requires a LoginDataModel; any other response type throws ClassCastException.
        LoginDataModel model = (LoginDataModel) t;
        presenter.view.onLoginSuccess(model);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
