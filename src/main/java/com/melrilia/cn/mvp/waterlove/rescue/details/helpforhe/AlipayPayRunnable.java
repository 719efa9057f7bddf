/*
 * Asks Alipay's PayTask to pay the given order string and posts the returned result map to the
 * activity's mHandler, so the outcome is handled there.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {
    private final HelpForHeActivity activity;
    private final String payInfo;

    AlipayPayRunnable(HelpForHeActivity activity, String payInfo) {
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
        // what = 1 sends the map to the payment branch of AlipayResultHandler, which reads it back
        // from obj.
        msg.what = 1;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);
    }
}
