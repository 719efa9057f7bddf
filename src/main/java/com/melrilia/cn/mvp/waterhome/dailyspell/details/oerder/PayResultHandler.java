/*
 * Turns the Alipay SDK results that AliPayRunnable posts into feedback for the user, running on
 * the handler's thread. Message what 1 is a payment result: status 9000 shows a success toast and
 * posts a successful WXPayEvent, which the activity's onEventPay turns into the success screen,
 * and any other status only shows a failure toast. Message what 2 is an authorization result, and
 * its toast includes the auth code in both outcomes. Any other message code is ignored.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.common.AuthResult;
import com.melrilia.cn.common.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class PayResultHandler extends Handler {

    final SubmitAssembleOrderActivity mActivity;

    PayResultHandler(SubmitAssembleOrderActivity activity) {
        mActivity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Alipay payment result
            case 1: {
                // The unchecked cast relies on msg.obj being the result map that payV2 returned,
                // as AliPayRunnable sets it.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    // The event is posted only on success, so a failed payment leaves the user on
                    // the order screen with just the toast.
                    WXPayEvent event = new WXPayEvent();
                    event.isSuccess = true;
                    EventBus.getDefault().post(event);
                } else {
                    Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Alipay authorization result
            case 2: {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    Toast.makeText(mActivity,
                            "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(mActivity,
                            "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                }
                break;
            }
            // Any other message code falls through silently.
            default:
                break;
        }
    }
}
