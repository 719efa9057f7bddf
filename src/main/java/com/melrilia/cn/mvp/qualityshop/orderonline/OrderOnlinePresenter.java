/*
 * Starts the order screen's requests through the inherited subscribe and apiService. Each load
 * method passes urlPath and param to one apiService call and pairs it with a callback that reports
 * to the view: saveCollection goes to showOrderInfo, cancelCollection to showPaymentInfo, and
 * getMerchantInfo to showMerchantInfo. Every callback gets request code 0.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline;

import com.melrilia.cn.base.BasePresenter;

public class OrderOnlinePresenter extends BasePresenter<OrderOnlineView> {

    public OrderOnlinePresenter(OrderOnlineView view) {
        super(view);
    }


    public void loadOrderInfo(String urlPath, String param) {
        subscribe(apiService.saveCollection(urlPath, param),
                new OrderInfoCallback(this, view, 0));
    }


    public void loadPaymentInfo(String urlPath, String param) {
        subscribe(apiService.cancelCollection(urlPath, param),
                new PaymentInfoCallback(this, view, 0));
    }

    public void loadMerchantInfo(String urlPath, String param) {
        subscribe(apiService.getMerchantInfo(urlPath, param),
                new MerchantInfoCallback(this, view, 0));
    }
}
