/*
 * Routes the WeChat pay-order reply. On success it casts the object to WeChatPayDataModel and
 * passes it to showWeChatPay, which starts the WeChat request only when the data is present. On
 * failure it shows the message.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

class WeChatPayCallback extends BaseCallback {
    final SubmitAssembleOrderPresenter presenter;

    WeChatPayCallback(SubmitAssembleOrderPresenter presenter, BaseView baseView, int max) {
        super(baseView, max);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        WeChatPayDataModel obj = (WeChatPayDataModel) object;
        presenter.view.showWeChatPay(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
