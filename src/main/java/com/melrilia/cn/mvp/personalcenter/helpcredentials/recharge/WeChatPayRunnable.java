/*
 * Builds a WeChat pay request from the order fields the server returned and sends it through the
 * activity's wxApi on a worker thread.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

class WeChatPayRunnable implements Runnable {

    final RechargeActivity activity;
    final WeChatPayModel model;

    WeChatPayRunnable(RechargeActivity activity, WeChatPayModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void run() {
        // Each field is copied from the model unchanged, so the sign stays consistent with the
        // values it covers.
        PayReq payRequest = new PayReq();
        payRequest.appId = model.appid;
        payRequest.partnerId = model.partnerid;
        payRequest.prepayId = model.prepayid;
        payRequest.packageValue = model.packAge;
        payRequest.nonceStr = model.noncestr;
        payRequest.timeStamp = model.timestamp;
        payRequest.sign = model.sign;

        // wxApi must already be created and registered, which startWeChatPay does before it starts
        // this runnable.
        activity.wxApi.sendReq(payRequest);
    }
}
