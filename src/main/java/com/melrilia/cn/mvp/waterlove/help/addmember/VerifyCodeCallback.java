/*
 * Passes the result of the verification code request to the screen. On success the response is
 * handed to showVerifyCode as a VerifyCodeModel, and on failure the message text is shown through
 * the view.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.login.regist.VerifyCodeModel;

class VerifyCodeCallback extends BaseCallback {

    final AddMemberVerifyPhonePresenter presenter;

    VerifyCodeCallback(AddMemberVerifyPhonePresenter presenter, BaseView baseView, int stringRes) {
        super(baseView, stringRes);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // obj must be a VerifyCodeModel; any other response type throws ClassCastException here.
        VerifyCodeModel loadItemModel = (VerifyCodeModel) obj;
        presenter.view.showVerifyCode(loadItemModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
