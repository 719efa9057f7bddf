/*
 * Handles Alipay results sent by AliPayTask. For message 1 with status "9000" it shows a toast,
 * opens the success screen and posts a successful WXPayEvent. Message 2 reads an authorization
 * result and shows its auth code. Any other status shows a failure toast.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.common.AuthResult;
import com.melrilia.cn.common.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class PayHandler extends Handler {

  final BlessForHeActivity activity;

  PayHandler(BlessForHeActivity activity) {
    this.activity = activity;
  }

  // 1: Alipay payment result, 2: Alipay authorization result
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1: {
        // Unchecked cast; AliPayTask sends a Map<String, String>.
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        // The returned result text is not kept; only the status decides the outcome.
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // TextUtils.equals accepts null, so a missing status counts as failure.
        if (TextUtils.equals(resultStatus, "9000")) {
          Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
          // startBuySuccess finishes the activity, and the success event is posted after it on
          // this same thread.
          activity.startBuySuccess();

          WXPayEvent event = new WXPayEvent();
          event.isSuccess = true;
          EventBus.getDefault().post(event);
        } else {
          Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 2: {
        @SuppressWarnings("unchecked")
        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
        String resultStatus = authResult.getResultStatus();
        // Success needs both status "9000" and result code "200".
        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
          Toast.makeText(activity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(activity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
        }
        break;
      }
      default:
        break;
    }
  }
}
