/*
 * Starts the three order-detail requests through the inherited apiService. Each request is paired
 * with a callback that passes its result to the view, and every callback gets type 0.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import com.melrilia.cn.base.BasePresenter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    public OrderDetailsPresenter(OrderDetailsView view) {
        super(view);
    }

    /**
     * 详情
     *
     * @param orderId
     * @param request
     */
    public void loadDetails(final String orderId,String request) {
        // The request string is passed to queryOrderDetail as given, unlike the pay calls, which
        // wrap it in a request body.
        subscribe(apiService.queryOrderDetail(orderId,request),
                new OrderDetailsCallback(this, view, 0));
    }

    /**
     * 微信支付
     *
     * @param orderId
     * @param request
     */
    public void wxPay(final String orderId,String request) {
        // The request text is sent unchanged as the body, tagged with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                request);
        subscribe(apiService.createOrderWeChatPay(orderId, body),
                new WeChatPayCallback(this, view, 0));
    }

    /**
     * 支付宝支付
     *
     * @param orderId
     * @param request
     */
    public void aliPay(final String orderId,String request) {
        // The body is wrapped the same way as in wxPay; only the endpoint and the callback differ.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                request);
        subscribe(apiService.createOrderAliPay(orderId, body),
                new AliPayCallback(this, view, 0));
    }
}
