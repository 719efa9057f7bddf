/*
 * Routes the Alipay pay-order reply. On success it casts the object to AliPayModel and hands it to
 * showAliPay, which starts the SDK payment. On failure it shows the message through the
 * presenter's view.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.AliPayModel;

class AliPayCallback extends BaseCallback {
    final SubmitAssembleOrderPresenter presenter;

    AliPayCallback(SubmitAssembleOrderPresenter presenter, BaseView baseView, int max) {
        super(baseView, max);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        AliPayModel obj = (AliPayModel) object;
        presenter.view.showAliPay(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
