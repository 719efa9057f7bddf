/*
 * Presenter that sends the four order and payment requests through the base apiService. It wraps
 * each request in its own callback, which passes a success to the matching view method and an
 * error to showMessage.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderView> {
    public SubmitOrderPresenter(SubmitOrderView view) {
        super(view);
    }

    public void submitOrder(String saleId, String orderType, String goodinfo) {
        // The goods info is sent as a string parameter, while the three payment calls send a JSON
        // body.
        subscribe(apiService.getShoppingCartListByOrderNo(saleId, orderType, goodinfo), new OrderCallback(this, view, 0));
    }

    public void payWithModel(String orderNo, String json) {
        // The JSON string is sent as is, with a JSON content type, and is not checked here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.submitOrder(orderNo, body), new PayModelCallback(this, view, 0));
    }

    public void requestWeChatPay(String orderNo, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.createOrderWeChatPay(orderNo, body), new WeChatPayCallback(this, view, 0));

    }

    public void requestAliPay(String orderNo, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.createOrderAliPay(orderNo, body), new AliPayCallback(this, view, 0));
    }
}
