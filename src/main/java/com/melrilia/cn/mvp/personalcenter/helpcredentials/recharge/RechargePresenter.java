/*
 * Sends the recharge screen's four requests through the base presenter's apiService and subscribe,
 * each with a callback that passes its result to the view. The three order requests send their
 * JSON string as a UTF-8 JSON body, while queryDiscount passes its ids as arguments. The screen's
 * sequence is the discount query, then the recharge order, then a WeChat or Alipay order keyed by
 * the returned trade number.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

public class RechargePresenter extends BasePresenter<RechargeView> {

    public RechargePresenter(RechargeView mView) {
        super(mView);
    }

    public void queryDiscount(String userId, String userPlanId) {
        subscribe(apiService.getRechargePreInfo(userId, userPlanId), new DiscountCallback(this, view, 0));
    }

    public void createPayOrder(String userId, String params) {
        // The JSON is built by the caller; here it is only wrapped as the request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);//字符类型
        subscribe(apiService.createPlanRecharge(userId, body), new PayCallback(this, view, 0));
    }

    public void createAliPayOrder(String userId, String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);//字符类型
        subscribe(apiService.createAlipayOrder(userId, body), new AliPayCallback(this, view, 0));
    }

    public void createWeChatOrder(String userId, String params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);//字符类型
        subscribe(apiService.getWeXinPayInfo(userId, body), new WeChatPayCallback(this, view, 0));
    }
}
