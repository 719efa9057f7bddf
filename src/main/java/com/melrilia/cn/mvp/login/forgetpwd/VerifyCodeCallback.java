/*
 * Handles the verify-code response by casting a success payload to VerifyCodeModel and passing it
 * to the view's onVerifyCodeSent. An error message is shown through showMessage; both calls reach
 * the view through the presenter.
 */
package com.melrilia.cn.mvp.login.forgetpwd;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;

/**
 * description:验证码回调
 */
class VerifyCodeCallback extends BaseCallback {

    final ForgetPwdPresenter presenter;

    VerifyCodeCallback(ForgetPwdPresenter presenter, BaseView view, int isListLayout) {
        super(view, isListLayout);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {

        // A null payload passes the cast and reaches onVerifyCodeSent, which ignores it.
        VerifyCodeModel data = (VerifyCodeModel) o;
        presenter.view.onVerifyCodeSent(data);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
