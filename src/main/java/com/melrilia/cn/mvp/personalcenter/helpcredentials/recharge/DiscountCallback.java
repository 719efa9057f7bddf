/*
 * Hands the recharge pre-info reply to the view: showDiscount on success, or showMessage with the
 * error text on failure.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class DiscountCallback extends BaseCallback {
    final RechargePresenter presenter;

    DiscountCallback(RechargePresenter presenter, BaseView mView, int type) {
        super(mView, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the queryDiscount request returns a DiscountDataModel.
        DiscountDataModel out = (DiscountDataModel) data;
        presenter.view.showDiscount(out);
    }

    @Override
    public void onFailure(String err) {
        presenter.view.showMessage(err);
    }
}
