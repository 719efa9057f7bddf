/*
 * Passes the result of the invitation order request to the screen. On success the response is
 * handed to showPay as a PayModel, and on failure the message text is shown through the view.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;

class PayModelCallback extends BaseCallback {

    final AddMemberVerifyPhonePresenter presenter;

    PayModelCallback(AddMemberVerifyPhonePresenter presenter, BaseView baseView, int stringRes) {
        super(baseView, stringRes);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // obj must be a PayModel; any other response type throws ClassCastException here.
        PayModel loadItemModel = (PayModel) obj;
        presenter.view.showPay(loadItemModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
