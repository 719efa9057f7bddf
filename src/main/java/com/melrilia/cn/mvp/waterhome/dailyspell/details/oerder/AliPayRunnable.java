/*
 * Runs the Alipay SDK payment for one order string on the thread that showAliPay starts. It sends
 * the result map back to the activity's mHandler as message what 1, the case PayResultHandler
 * reads as a payment result.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AliPayRunnable implements Runnable {

    final SubmitAssembleOrderActivity mActivity;
    final String payInfo;

    AliPayRunnable(SubmitAssembleOrderActivity activity, String payInfo) {
        this.mActivity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(mActivity);
        Map<String, String> result = alipay.payV2(payInfo, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        mActivity.mHandler.sendMessage(msg);
    }
}
