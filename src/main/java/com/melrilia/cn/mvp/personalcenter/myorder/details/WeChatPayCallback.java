/*
 * Takes the result of the WeChat pay order request started by OrderDetailsPresenter.wxPay and
 * passes it to the presenter's view. A success shows the pay data and a failure shows the message.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayDataModel;

class WeChatPayCallback extends BaseCallback {

    final OrderDetailsPresenter presenter;

    WeChatPayCallback(OrderDetailsPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if the response is not a WeChatPayDataModel.
        WeChatPayDataModel model = (WeChatPayDataModel) data;
        presenter.view.showWeChatPay(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
