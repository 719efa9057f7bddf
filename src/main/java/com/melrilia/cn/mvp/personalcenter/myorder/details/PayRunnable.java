/*
 * Runnable that runs the blocking Alipay payment away from the UI thread and sends the result map
 * to the activity's mHandler as what 1, which PayHandler reads.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 后台运行支付宝
 */
class PayRunnable implements Runnable {

    final OrderDetailsActivity activity;
    final String orderInfo;

    PayRunnable(OrderDetailsActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // payV2 blocks until the payment flow ends, so this must not run on the main thread.
        // Passing true asks the SDK to show its loading indicator.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
