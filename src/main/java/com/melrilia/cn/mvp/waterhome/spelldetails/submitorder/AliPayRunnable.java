/*
 * Runs the Alipay PayTask for an order string and posts the result map to the activity's handler
 * as message 1, which PayResultHandler reads as a payment result.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AliPayRunnable implements Runnable {
    final SubmitOrderActivity activity;
    final String orderInfo;

    AliPayRunnable(SubmitOrderActivity args, String orderInfo) {
        activity = args;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);

        // The result is posted rather than handled here, so the toasts and the event run on the
        // handler's thread.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
