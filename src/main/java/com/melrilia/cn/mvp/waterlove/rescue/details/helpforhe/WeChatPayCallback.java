/*
 * Returns the WeChat payment data from HelpPresenter.submitWeChatPay to the view: the result is
 * cast to WeChatPayDataModel for onWeChatPaySuccess, and an error message is shown through
 * showMessage.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

class WeChatPayCallback extends BaseCallback {
    final HelpPresenter presenter;

    WeChatPayCallback(HelpPresenter presenter, BaseView baseView, int requestCode) {
        super(baseView, requestCode);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        // Any other response type throws ClassCastException.
        WeChatPayDataModel model = (WeChatPayDataModel) object;
        presenter.view.onWeChatPaySuccess(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
