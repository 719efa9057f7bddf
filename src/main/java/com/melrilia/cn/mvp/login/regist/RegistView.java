/*
 * Callbacks the presenter uses to hand verify-code and registration responses to the screen.
 */
package com.melrilia.cn.mvp.login.regist;

import com.melrilia.cn.base.BaseView;

public interface RegistView extends BaseView {
    void onVerifyCodeSuccess(VerifyCodeModel model);

    void onRegisterSuccess(RegistDataModel model);
}
