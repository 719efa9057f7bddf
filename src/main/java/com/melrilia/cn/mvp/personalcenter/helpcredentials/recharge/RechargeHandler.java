/*
 * Handles payment results posted to RechargeActivity's handler, on the main thread. Message 1
 * carries the Alipay result map from AliPayRunnable. A status of "9000" shows a success toast,
 * opens the success screen, finishes the activity and posts a successful WXPayEvent; any other
 * status only shows a failure toast. Message 2 is read as an authorization result and only
 * produces a toast. Other codes are ignored.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrilia.cn.common.AuthResult;
import com.melrilia.cn.common.PayResult;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success.RechargeSuccessActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

class RechargeHandler extends Handler {

    final RechargeActivity activity;

    RechargeHandler(RechargeActivity activity) {
        this.activity = activity;
    }


    @SuppressWarnings("unused")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // PayResult wraps the raw SDK map, and only its status decides the outcome here.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, RechargeSuccessActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    // Posting the event lets subscribers such as onEventPay react to an Alipay
                    // success in the same way as to a WeChat one.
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
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    Toast.makeText(activity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(activity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                }
                break;
            }
            // Unknown message codes are dropped silently.
            default:
                break;
        }
    }

}
