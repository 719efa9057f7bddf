/*
 * Sends the add-member requests through apiService: the verification code, the order and the two
 * pay-info calls. Each response goes to its own callback, which hands the parsed model to the view
 * or shows the failure message. Only requestVerifyCode builds its JSON here; the other three take
 * a ready JSON string.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddMemberVerifyPhonePresenter extends BasePresenter<AddMemberVerifyPhoneView> {

    public AddMemberVerifyPhonePresenter(AddMemberVerifyPhoneView view) {
        super(view);
    }

    /**
     * mobile and bizType are put into the inherited cache map, and gson serializes the whole map
     * as the body, so any other entries it holds are sent as well.
     */
    public void requestVerifyCode(String mobile, int type) {
        cache.put("mobile", mobile);
        cache.put("bizType", type);
        String mediaType = gson.toJson(cache);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mediaType);
        subscribe(apiService.getVerifyCode(body), new VerifyCodeCallback(this, view, 0));
    }

    /**
     * Despite its name, mediaType is the JSON body text itself, while token is passed to the API
     * call as a separate argument.
     */
    public void requestPay(String token, String mediaType) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mediaType);
        subscribe(apiService.createInvitationOrder(token, body), new PayModelCallback(this, view, 0));
    }

    public void requestWeChatPay(String token, String mediaType) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mediaType);
        subscribe(apiService.getWeXinPayInfo(token, body), new WeChatPayCallback(this, view, 0));
    }

    public void requestAliPay(String token, String mediaType) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mediaType);
        subscribe(apiService.createAlipayOrder(token, body), new AliPayCallback(this, view, 0));
    }
}
