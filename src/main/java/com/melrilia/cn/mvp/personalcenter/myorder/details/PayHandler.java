/*
 * Handles payment and authorisation results posted back from background Alipay SDK calls. Case 1
 * carries the map from PayTask.payV2, which PayRunnable sends. Case 2 carries an authorisation
 * result map. A successful payment shows a toast and posts a WXPayEvent with isSuccess set to true
 * on the default EventBus, so subscribers to that event learn of it. Any other payment status only
 * shows a failure toast.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.common.AuthResult;
import com.melrilia.cn.common.PayResult;

import java.util.Map;

/**
 * 支付后信息
 */
class PayHandler extends Handler {

    final OrderDetailsActivity activity;

    PayHandler(OrderDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // msg.obj must be a Map, or this cast throws ClassCastException.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    WXPayEvent bus = new WXPayEvent();
                    bus.isSuccess = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(bus);
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // 支付宝账户授权业务
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus1 = authResult.getResultStatus();
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus1, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    Toast
                            .makeText(activity, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(activity, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                }
                break;
            // Other what values are ignored.
            default:
                break;
        }
    }
}
