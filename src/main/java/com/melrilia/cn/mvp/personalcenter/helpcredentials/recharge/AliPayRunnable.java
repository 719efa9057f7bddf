/*
 * Runs the Alipay SDK payment off the main thread and posts the SDK's result map to the activity's
 * handler as message 1, which RechargeHandler reads as a payment result.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AliPayRunnable implements Runnable {

    final RechargeActivity activity;
    final String payInfo;

    AliPayRunnable(RechargeActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment flow ends, which is why RechargeActivity starts this
        // runnable on its own thread.
        Map<String, String> result = alipay.payV2(payInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        // Sending through the handler moves the result back to the main thread for the toast and
        // the screen change.
        activity.mHandler.sendMessage(msg);
    }
}
