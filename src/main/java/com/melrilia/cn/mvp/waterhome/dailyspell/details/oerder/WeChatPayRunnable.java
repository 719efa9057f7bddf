/*
 * Copies the server's signed pay parameters into a WeChat PayReq and sends it through the
 * activity's mWxApi from its own thread. startWeChatPay creates and registers mWxApi before
 * starting this runnable, so the field is already set when run reads it.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.WeChatPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

class WeChatPayRunnable implements Runnable {

    final SubmitAssembleOrderActivity mActivity;
    final WeChatPayModel mModel;

    WeChatPayRunnable(SubmitAssembleOrderActivity activity, WeChatPayModel model) {
        this.mActivity = activity;
        this.mModel = model;
    }

    @Override
    public void run() {
        PayReq request = new PayReq();
        request.appId = mModel.appid;
        request.partnerId = mModel.partnerid;
        request.prepayId = mModel.prepayid;
        request.packageValue = mModel.packAge;
        request.nonceStr = mModel.noncestr;
        request.timeStamp = mModel.timestamp;
        request.sign = mModel.sign;
        mActivity.mWxApi.sendReq(request);
    }
}
