/*
 * Receives the password-login response and passes it to the activity's onLoginResult, which
 * continues the bind chain.
 */
package com.melrilia.cn.mvp.personalcenter.setting.bindphone;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.LoginDataModel;

class LoginCallback extends BaseCallback {
    final BindPhonePresenter presenter;

    LoginCallback(BindPhonePresenter bindPhonePresenter, BaseView baseView, int iCode) {
        super(baseView, iCode);
        this.presenter = bindPhonePresenter;
    }

    @Override
    public void onSuccess(Object o) {
        LoginDataModel result = (LoginDataModel) o;
        this.presenter.view.onLoginResult(result);
    }

    @Override
    public void onError(String msg) {
        // An error is wrapped in a model with only msg set and no data, so onLoginResult, which
        // needs data, receives it and does nothing.
        LoginDataModel loginDataModel = new LoginDataModel();
        loginDataModel.msg = msg;
        this.presenter.view.onLoginResult(loginDataModel);
    }
}
