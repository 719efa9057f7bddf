/*
 * Passes the order detail query result to the presenter's view: the model on success, the error
 * text on failure.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class OrderDetailsCallback extends BaseCallback {

    final OrderDetailsPresenter presenter;

    OrderDetailsCallback(OrderDetailsPresenter presenter, BaseView view, int type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // Throws ClassCastException if the response object is not an OrderDetailsDataModel.
        OrderDetailsDataModel model = (OrderDetailsDataModel) data;
        presenter.view.showDetails(model);
    }

    @Override
    public void onError(String msg) {
        presenter.view.showMessage(msg);
    }
}
