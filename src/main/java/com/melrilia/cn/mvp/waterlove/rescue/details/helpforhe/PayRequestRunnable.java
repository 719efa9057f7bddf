/*
 * Builds a WeChat PayReq from the server's WeChatPayModel and sends it through the activity's
 * wxApi, so the WeChat app takes over the payment.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

class PayRequestRunnable implements Runnable {
    private final HelpForHeActivity activity;
    private final WeChatPayModel payModel;

    PayRequestRunnable(HelpForHeActivity activity, WeChatPayModel payModel) {
        this.activity = activity;
        this.payModel = payModel;
    }

    @Override
    public void run() {
        PayReq request = new PayReq();
        request.appId = payModel.appid;
        request.partnerId = payModel.partnerid;
        request.prepayId = payModel.prepayid;
        // The model spells this field packAge; each value is copied as the server sent it, since
        // the sign field was computed over them.
        request.packageValue = payModel.packAge;
        request.nonceStr = payModel.noncestr;
        request.timeStamp = payModel.timestamp;
        request.sign = payModel.sign;
        activity.wxApi.sendReq(request);
    }
}
