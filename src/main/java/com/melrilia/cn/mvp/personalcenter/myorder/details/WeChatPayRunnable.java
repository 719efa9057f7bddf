/*
 * Starts a WeChat payment: run copies each payment field from a WeChatPayModel into a PayReq and
 * sends it through the activity's wxApi.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * description：发起微信支付
 */
class WeChatPayRunnable implements Runnable {

    final OrderDetailsActivity activity;
    final WeChatPayModel model;

    WeChatPayRunnable(OrderDetailsActivity activity, WeChatPayModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void run() {
        PayReq request = new PayReq();
        request.appId = model.appid;
        request.partnerId = model.partnerid;
        request.prepayId = model.prepayid;
        request.packageValue = model.packAge;
        request.nonceStr = model.noncestr;
        request.timeStamp = model.timestamp;
        request.sign = model.sign;
        // The fields are copied without change, so the model must already hold the values and sign
        // that go into the request.
        activity.wxApi.sendReq(request);
    }
}
