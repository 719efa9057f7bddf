/*
 * Issues the network calls for the blessing screen: a random nearby merchant, the blessing itself,
 * a recharge order, and the WeChat and Alipay payment data. Each method builds a request on
 * apiService and passes it to the base subscribe together with a callback. The callback sends
 * success data to the matching show method on the view, or sends an error message to showMessage.
 * All callbacks are created with mode 0.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class BlessForHePresenter extends BasePresenter<BlessForHeView> {

    public BlessForHePresenter(BlessForHeView view) {
        super(view);
    }

    public void requestRandomMerchant(String token, String memberId, double latitude, double longitude) {
        // The service call receives longitude before latitude, the reverse of this method's own
        // parameter order.
        subscribe(apiService.queryRandomMerchantInfo(token, memberId, longitude, latitude), new RandomMerchantCallback(this, view, 0));
    }

    public void requestBlessForHe(String token, String paramsJsonObject) {
        // The caller supplies a ready-made JSON string, which is sent unchanged as a UTF-8 JSON
        // body; the same wrapping is repeated in the three payment requests below.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsJsonObject);
        subscribe(apiService.addPray(token, requestBody), new BlessForHeCallback(this, view, 0));
    }

    public void requestPay(String token, String paramsJsonObject) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsJsonObject);
        subscribe(apiService.createRecharge(token, requestBody), new PayCallback(this, view, 0));
    }

    public void requestWeChatPay(String token, String body) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        subscribe(apiService.getWeXinPayInfo(token, requestBody), new WeChatPayCallback(this, view, 0));
    }

    public void requestAliPay(String token, String body) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        subscribe(apiService.createAlipayOrder(token, requestBody), new AliPayCallback(this, view, 0));
    }
}
