/*
 * Builds a WeChat PayReq from the server's prepay model and sends it through the activity's wxApi.
 * The payment result does not come back through this class.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

class WeChatPayRunnable implements Runnable {
    final SubmitOrderActivity activity;
    final WeChatPayModel payModel;

    WeChatPayRunnable(SubmitOrderActivity args, WeChatPayModel payModel) {
        activity = args;
        this.payModel = payModel;
    }

    @Override
    public void run() {
        // Every field is copied straight from the model without checks, so a null or wrong value
        // reaches the WeChat SDK unchanged.
        PayReq req = new PayReq();
        req.appId = this.payModel.appid;
        req.partnerId = this.payModel.partnerid;
        req.prepayId = this.payModel.prepayid;
        req.packageValue = this.payModel.packAge;
        req.nonceStr = this.payModel.noncestr;
        req.timeStamp = this.payModel.timestamp;
        req.sign = this.payModel.sign;
        // sendReq only hands the request over. Completion is reported back to the app through
        // WeChat's separate callback path.
        activity.wxApi.sendReq(req);
    }
}
