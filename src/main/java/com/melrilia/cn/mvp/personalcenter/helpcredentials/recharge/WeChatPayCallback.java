/*
 * Passes the WeChat payment-info reply to showWeChatData on success, or shows the error text on
 * failure.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

class WeChatPayCallback extends BaseCallback {
    final RechargePresenter presenter;

    WeChatPayCallback(RechargePresenter presenter, BaseView mView, int type) {
        super(mView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the getWeXinPayInfo request returns a WeChatPayDataModel.
        WeChatPayDataModel out = (WeChatPayDataModel) data;
        presenter.view.showWeChatData(out);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.showMessage(err);
    }
}
