/*
 * Sends the order list and cancel requests for the order screen, each with a callback that
 * forwards the response to the view.
 */
package com.melrilia.cn.mvp.personalcenter.myorder;

import com.melrilia.cn.base.BasePresenter;

public class MyOrderPresenter extends BasePresenter<MyOrderView> {

    public MyOrderPresenter(MyOrderView view) {
        super(view);
    }

    /**
     * 获取订单列表
     */
    public void getOrderList(String token, String orderStatus, int pageNumber, int pageSize) {
        // findMyOrder takes page number and size before the status, unlike this method's
        // parameters; pageSize is also passed as the callback's limit.
        subscribe(apiService.findMyOrder(token, pageNumber, pageSize, orderStatus), new MyOrderListCallback(this, view, pageSize));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String token, String orderNo, String cancelReason) {
        subscribe(apiService.deleteMyOrder(token, orderNo, cancelReason), new MyOrderActionCallback(this, view, 0));
    }
}
