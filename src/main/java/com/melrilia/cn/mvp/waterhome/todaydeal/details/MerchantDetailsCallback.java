/*
 * Delivers the merchant-details request result. On success it casts the data to
 * MerchantDetailsDataModel and passes it to the view's showMerchantDetails, and a different type
 * throws ClassCastException. On failure it shows the message.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class MerchantDetailsCallback extends BaseCallback {

    final MerchantDetailsPresenter presenter;

    MerchantDetailsCallback(MerchantDetailsPresenter presenter, BaseView baseView,
                            int requestId) {
        super(baseView, requestId);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        MerchantDetailsDataModel baseModel = (MerchantDetailsDataModel) data;
        presenter.view.showMerchantDetails(baseModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
