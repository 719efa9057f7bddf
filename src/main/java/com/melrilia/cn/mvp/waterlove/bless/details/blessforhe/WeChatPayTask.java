/*
 * Builds a WeChat PayReq from the server fields and sends it through the activity's wxApi. It runs
 * on the worker thread that startWeChatPay starts.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import com.tencent.mm.opensdk.modelpay.PayReq;

class WeChatPayTask implements Runnable {

  final BlessForHeActivity activity;

  final WeChatPayModel model;

  WeChatPayTask(BlessForHeActivity activity, WeChatPayModel data) {
    this.activity = activity;
    this.model = data;
  }

  @Override
  public void run() {
    PayReq req = new PayReq();
    req.appId = model.appid;
    req.partnerId = model.partnerid;
    req.prepayId = model.prepayid;
    // packAge maps to the SDK's packageValue field.
    req.packageValue = model.packAge;
    req.nonceStr = model.noncestr;
    req.timeStamp = model.timestamp;
    req.sign = model.sign;
    // wxApi is assigned and registered in startWeChatPay before this thread starts.
    activity.wxApi.sendReq(req);
  }
}
