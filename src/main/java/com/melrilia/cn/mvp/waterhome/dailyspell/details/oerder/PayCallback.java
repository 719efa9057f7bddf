/*
 * Routes the submit-order reply. On success it casts the object to PayModel and passes it to
 * showPay, which then starts the WeChat or Alipay pay-order request. On failure it shows the
 * message instead.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;

class PayCallback extends BaseCallback {
    final SubmitAssembleOrderPresenter presenter;

    PayCallback(SubmitAssembleOrderPresenter presenter, BaseView baseView, int max) {
        super(baseView, max);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        PayModel obj = (PayModel) object;
        presenter.view.showPay(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showMessage(msg);
    }
}
