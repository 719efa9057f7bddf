/*
 * Issues the order screen's four requests and pairs each one with a callback that routes the reply
 * to a single view method: loadOrder to showOrder, payOrder to showPay, createWeChatOrder to
 * showWeChatPay and createAliPayOrder to showAliPay. The activity calls them in that order,
 * starting each one from the previous reply.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

class SubmitAssembleOrderPresenter extends BasePresenter<SubmitAssembleOrderView> {

    public SubmitAssembleOrderPresenter(SubmitAssembleOrderView baseView) {
        super(baseView);
    }


    public void loadOrder(String token, String activityId, String type) {
        subscribe(apiService.queryGroupBuyOrderInfo(token, activityId, type), new AssembleOrderCallback(this, view, 0));
    }

    /**
     * The json string is sent unchanged as a UTF-8 JSON request body. The two pay-order methods
     * below build their bodies the same way.
     */
    public void payOrder(String token, String json) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        subscribe(apiService.submitOrder(token, body), new PayCallback(this, view, 0));
    }


    public void createWeChatOrder(String token, String json) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        subscribe(apiService.createOrderWeChatPay(token, body), new WeChatPayCallback(this, view, 0));
    }

    public void createAliPayOrder(String token, String json) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        subscribe(apiService.createOrderAliPay(token, body), new AliPayCallback(this, view, 0));
    }


}
