/*
 * Copies the server's WeChat prepay fields into a PayReq, sends it through the activity's wxApi,
 * and then sets the activity's waitingNavigate flag.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

/******** 微信支付 *********/
class WeChatPayRunnable implements Runnable {
    final AddMemberActivity activity;
    final WeChatPayModel model;
    WeChatPayRunnable(AddMemberActivity activity, WeChatPayModel model) {
        this.activity = activity;
        this.model = model;
    }
    @Override
    public void run() {
        PayReq request = new PayReq();
        // Each field is copied as received; the sign arrives from the server together with the
        // other values.
        request.appId = model.appid;
        request.partnerId = model.partnerid;
        request.prepayId = model.prepayid;
        request.packageValue = model.packAge;
        request.nonceStr = model.noncestr;
        request.timeStamp = model.timestamp;
        request.sign = model.sign;
        // wxApi must already be created and registered before this runs, otherwise the call fails
        // with a null reference.
        activity.wxApi.sendReq(request);
        // The flag is set after the request is sent, so each run marks it.
        activity.waitingNavigate = true;
    }
}
