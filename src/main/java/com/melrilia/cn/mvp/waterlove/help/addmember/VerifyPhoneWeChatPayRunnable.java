/*
 * Copies the server's prepay fields from the model into a PayReq, hands the request to the
 * activity's wxApi, and then marks the activity's payment as in progress.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 微信支付线程
 */
class VerifyPhoneWeChatPayRunnable implements Runnable {

    final AddMemberVerifyPhoneActivity activity;
    final WeChatPayModel model;

    VerifyPhoneWeChatPayRunnable(AddMemberVerifyPhoneActivity activity, WeChatPayModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void run() {
        PayReq request = new PayReq();
        request.appId = model.appid;
        request.partnerId = model.partnerid;
        request.prepayId = model.prepayid;
        // The model field is spelled packAge, while the request field is packageValue.
        request.packageValue = model.packAge;
        request.nonceStr = model.noncestr;
        request.timeStamp = model.timestamp;
        request.sign = model.sign;
        activity.wxApi.sendReq(request);
        // The flag is set only after sendReq returns, so if sendReq throws, payInProgress keeps
        // its old value.
        activity.payInProgress = true;
    }
}
