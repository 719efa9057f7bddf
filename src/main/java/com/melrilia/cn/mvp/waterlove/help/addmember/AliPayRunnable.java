/*
 * Runs an Alipay order on whichever thread executes it and posts the SDK's result map to the
 * activity's mHandler as a message with what set to 1.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/********** 支付宝支付 ****************/
class AliPayRunnable implements Runnable {
    final String payInfo;
    final AddMemberActivity activity;
    AliPayRunnable(AddMemberActivity activity, String payInfo){
        this.activity = activity;
        this.payInfo = payInfo;
    }
    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment ends; true asks the SDK to show its own loading
        // indicator.
        Map<String, String> result = alipay.payV2(payInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
