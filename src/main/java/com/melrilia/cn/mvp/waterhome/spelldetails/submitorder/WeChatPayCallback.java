/*
 * Handles the WeChat pay request response. On success the result is cast to WeChatPayDataModel and
 * passed to showWeChatPay; on error the message goes to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

class WeChatPayCallback extends BaseCallback {
    final SubmitOrderPresenter presenter;

    WeChatPayCallback(SubmitOrderPresenter callback, BaseView view, int type) {
        super(view, type);
        this.presenter = callback;
    }

    @Override
    public void onSuccess(Object object) {
        WeChatPayDataModel orderModel = (WeChatPayDataModel) object;
        presenter.view.showWeChatPay(orderModel);
    }

    @Override
    public void onError(String message) {
        presenter.view.showMessage(message);
    }
}
