/*
 * Passes the result of the alipay order request to the screen. On success the response is handed
 * to showAliPay as an AliPayModel, and on failure the message text is shown through the view.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;

class AliPayCallback extends BaseCallback {

    final AddMemberVerifyPhonePresenter presenter;

    AliPayCallback(AddMemberVerifyPhonePresenter presenter, BaseView baseView, int stringRes) {
        super(baseView, stringRes);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // obj must be an AliPayModel; any other response type throws ClassCastException here.
        AliPayModel loadItemModel = (AliPayModel) obj;
        presenter.view.showAliPay(loadItemModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
