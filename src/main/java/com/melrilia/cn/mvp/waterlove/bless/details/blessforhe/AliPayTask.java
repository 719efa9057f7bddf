/*
 * Runs the Alipay SDK's payV2 with the server-built order string on the worker thread that
 * showAliPay starts. It then hands the result map to the activity's PayHandler as message 1.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AliPayTask implements Runnable {

  final BlessForHeActivity activity;

  final String payInfo;

  AliPayTask(BlessForHeActivity activity, String payInfo) {
    this.activity = activity;
    this.payInfo = payInfo;
  }

  @Override
  public void run() {
    PayTask alipay = new PayTask(activity);
    Map<String, String> result = alipay.payV2(payInfo, true);

    Message msg = new Message();
    // what = 1 selects the payment-result branch in PayHandler.
    msg.what = 1;
    msg.obj = result;
    activity.mHandler.sendMessage(msg);
  }
}
