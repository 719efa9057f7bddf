/*
 * Methods the login callbacks call on the screen; each receives the parsed model, and
 * onPasswordLoginSuccess also receives failures carrying only msg.
 */
package com.melrilia.cn.mvp.login;

import com.melrilia.cn.base.BaseView;

public interface LoginView extends BaseView {

    void onConfigLoaded(ConfigDataModel m);

    void onTokenLoginSuccess(LoginDataModel m);
    //密码登录
    void onPasswordLoginSuccess(LoginDataModel m);

    void onCodeLoginSuccess(LoginDataModel m);

    void onThirdPartyLoginSuccess(LoginDataModel m);

    void onLoginResult(LoginDataModel m);
}
