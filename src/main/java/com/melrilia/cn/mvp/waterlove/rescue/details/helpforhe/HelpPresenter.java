/*
 * Turns screen actions into API requests: each method builds a call on apiService and subscribes
 * it with a callback that forwards the result to the matching HelpView method. The three payment
 * methods send orderInfo unchanged as a JSON body, and every callback gets request code 0.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.base.BasePresenter;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HelpPresenter extends BasePresenter<HelpView> {

    public HelpPresenter(HelpView view) {
        super(view);
    }

    public void requestLoveInfo(String id) {
        subscribe(apiService.getLoveInfo(id), new LoveInfoCallback(this, view, 0));
    }

    public void submitPay(String loveId, String orderInfo) {
        // orderInfo must already be a JSON string; it is sent as is, with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderInfo);
        subscribe(apiService.createRecharge(loveId, requestBody), new PayCallback(this, view, 0));
    }

    public void submitWeChatPay(String loveId, String orderInfo) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderInfo);
        subscribe(apiService.getWeXinPayInfo(loveId, requestBody), new WeChatPayCallback(this, view, 0));
    }

    public void requestPayValue(String id, int money, String code) {
        subscribe(apiService.getContributionValue(id, money, code), new PayValueCallback(this, view, 0));
    }

    public void requestRandomMerchant(String id, String cityName, double lat, double lng) {
        // Longitude goes before latitude here, the reverse of this method's own parameters.
        subscribe(apiService.queryRandomMerchantInfo(id, cityName, lng, lat), new RandomMerchantCallback(this, view, 0));
    }

    public void submitAliPay(String loveId, String orderInfo) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderInfo);
        subscribe(apiService.createAlipayOrder(loveId, requestBody), new AliPayCallback(this, view, 0));
    }

}
