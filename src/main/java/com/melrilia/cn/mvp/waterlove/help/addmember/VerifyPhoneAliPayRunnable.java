/*
 * Runs the Alipay payV2 call for a new member's plan order. payV2 blocks until the Alipay flow
 * ends, so this runnable belongs on a worker thread. Its result map is posted to the activity's
 * handler.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付线程
 */
class VerifyPhoneAliPayRunnable implements Runnable {

    final AddMemberVerifyPhoneActivity activity;
    /**
     * The order string is passed unchanged to payV2.
     */
    final String payInfo;

    VerifyPhoneAliPayRunnable(AddMemberVerifyPhoneActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(payInfo, true);

        Message msg = new Message();
        // 1 is the pay-result case in AddMemberPayHandler.
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
