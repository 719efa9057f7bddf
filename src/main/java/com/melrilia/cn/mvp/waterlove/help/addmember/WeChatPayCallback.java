/*
 * Passes the result of the pay-info request to the screen. On success the response is handed to
 * showWeChatPay as a WeChatPayDataModel, and on failure the message text is shown through the
 * view.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

class WeChatPayCallback extends BaseCallback {

    final AddMemberVerifyPhonePresenter presenter;

    WeChatPayCallback(AddMemberVerifyPhonePresenter presenter, BaseView baseView, int stringRes) {
        super(baseView, stringRes);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // obj must be a WeChatPayDataModel; any other response type throws ClassCastException
        // here.
        WeChatPayDataModel loadItemModel = (WeChatPayDataModel) obj;
        presenter.view.showWeChatPay(loadItemModel);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
