/*
 * Handler that turns an SDK result map into user feedback. Message 1, posted by AliPayRunnable, is
 * read as a payment result: it shows a toast, and on success also posts a WXPayEvent with
 * isSuccess true to the default EventBus so subscribers learn of the payment. Message 2 is read as
 * an authorization result and only shows a toast with the auth code. Any other message code is
 * ignored.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.common.AuthResult;
import com.melrilia.cn.common.PayResult;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

class PayResultHandler extends Handler {
    final SubmitOrderActivity activity;

    PayResultHandler(SubmitOrderActivity args) {
        activity = args;
    }

    /**
     * The unchecked casts assume msg.obj holds a Map of strings. Any other object fails at
     * runtime.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Matches the what value set by AliPayRunnable.
            case 1: {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_SHORT).show();
                    WXPayEvent event = new WXPayEvent();
                    event.isSuccess = true;
                    EventBus.getDefault().post(event);
                } else {
                    // Every status other than the success one, including a null status, ends here,
                    // and no event is posted.
                    Toast.makeText(activity, "\u652f\u4ed8\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();
                // Authorization counts as successful only when both the status and the result code
                // match. A mismatch in either one falls through to the failure toast.
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    Toast.makeText(activity, "\u6388\u6743\u6210\u529f\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(activity, "\u6388\u6743\u5931\u8d25" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                }
                break;
            }
            default:
                break;
        }
    }
}
