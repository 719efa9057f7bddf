/*
 * Sends the create-recharge-order reply to showPayData, or shows the error text on failure.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.PayModel;

class PayCallback extends BaseCallback {
    final RechargePresenter presenter;

    PayCallback(RechargePresenter presenter, BaseView mView, int type) {
        super(mView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The trade number in this model decides which channel order showPayData requests next.
        PayModel out = (PayModel) data;
        presenter.view.showPayData(out);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.showMessage(err);
    }
}
