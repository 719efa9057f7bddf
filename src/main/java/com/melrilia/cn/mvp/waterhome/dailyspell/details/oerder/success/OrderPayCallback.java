/*
 * Shows the result of an order-pay query on the view of the OrderPayPresenter that started it. A
 * success response is cast to OrderInfoPayDataModel and shown as pay info, and a failure message
 * is shown as text.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import com.melrilia.cn.base.BaseCallback;
import com.melrilia.cn.base.BaseView;

class OrderPayCallback extends BaseCallback {

    final OrderPayPresenter presenter;

    OrderPayCallback(OrderPayPresenter presenter, BaseView view, int pageIndex) {
        super(view, pageIndex);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast throws ClassCastException if the request that fed this callback returned any
        // other model type.
        OrderInfoPayDataModel model = (OrderInfoPayDataModel) response;
        presenter.view.showPayInfo(model);

    }

    @Override
    public void onFailure(String message) {
        presenter.view.showMessage(message);
    }
}
