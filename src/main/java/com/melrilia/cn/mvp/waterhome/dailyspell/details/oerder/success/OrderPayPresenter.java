/*
 * Starts the order-pay query for one order number and pay type, and sends its result through
 * OrderPayCallback to this presenter's OrderPayView.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import com.melrilia.cn.base.BasePresenter;

class OrderPayPresenter extends BasePresenter<OrderPayView> {


    public OrderPayPresenter(OrderPayView v) {
        super(v);
    }


    public void payOrder(String orderId, String payType) {
        subscribe(apiService.queryOrderInfoByOrderNo(orderId, payType), new OrderPayCallback(this, view, 0));
    }

}
