/*
 * Turns Alipay result messages into feedback for the user. A message with what 1 carries a payment
 * result map, as AlipayPayRunnable sends it, and what 2 carries an authorization result map. A
 * successful payment shows a toast, starts the activity's success step and posts a WXPayEvent with
 * isSuccess true on the default EventBus. Any other payment or authorization outcome only shows a
 * toast.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import org.greenrobot.eventbus.EventBus;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.common.AuthResult;
import com.melrilia.cn.common.PayResult;

import java.util.Map;

class AlipayResultHandler extends Handler {
    private final HelpForHeActivity activity;

    AlipayResultHandler(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // The cast trusts the sender to put a Map<String, String> in obj, as
                // AlipayPayRunnable does; any other object throws ClassCastException here.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" counts as paid; TextUtils.equals also accepts a null status,
                // which, like every other value, leads to the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    activity.jumpToBuySuccess();
                    WXPayEvent payEvent = new WXPayEvent();
                    payEvent.isSuccess = true;
                    EventBus.getDefault().post(payEvent);
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();

                // resultStatus 为“9000”且 result_code 为“200”时视为授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    Toast.makeText(activity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(activity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                }
                break;
            }
            // Any other what value is ignored, so senders must use 1 for payment results and 2 for
            // authorization results.
            default:
                break;
        }
    }
}
