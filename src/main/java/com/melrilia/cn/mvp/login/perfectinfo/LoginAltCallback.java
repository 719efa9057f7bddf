/*
 * Handles the login-data response of the tokenless saveInfo branch. On success the LoginDataModel
 * goes to the view's onLoginSuccess, and on failure the message is shown.
 */
package com.melrilia.cn.mvp.login.perfectinfo;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

class LoginAltCallback extends BaseCallback {

    final PerfectInfoPresenter presenter;

    LoginAltCallback(PerfectInfoPresenter presenter, BaseView view, int mode) {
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
