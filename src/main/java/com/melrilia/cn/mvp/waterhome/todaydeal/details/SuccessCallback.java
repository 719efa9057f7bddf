/*
 * Handles the result of a presenter request. On success it casts the data to BaseModel and passes
 * it to the view's showAddResult, and it throws ClassCastException for any other type. On failure
 * it shows the message.
 */
package com.melrilia.cn.mvp.waterhome.todaydeal.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.base.BaseView;

class SuccessCallback extends BaseCallback {

    final MerchantDetailsPresenter presenter;

    SuccessCallback(MerchantDetailsPresenter presenter, BaseView baseView,
                    int requestId) {
        super(baseView, requestId);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseModel baseModel = (BaseModel) data;
        presenter.view.showAddResult(baseModel);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
