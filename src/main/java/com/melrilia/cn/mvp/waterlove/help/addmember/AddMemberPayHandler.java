/*
 * Turns pay and authorization result maps, posted as messages, into user feedback on the thread
 * that owns this handler. A pay message whose status is "9000" shows a toast and moves the
 * activity to its plan-success step. Any other pay status shows a toast and posts a failed
 * WXPayEvent on the default EventBus. An auth message only shows a toast that carries the auth
 * code, and other message codes are ignored.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.common.AuthResult;
import com.melrilia.cn.common.PayResult;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 处理支付宝支付及授权的结果
 */
class AddMemberPayHandler extends Handler {

    final AddMemberVerifyPhoneActivity activity;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * built on a thread that has one, and handleMessage then runs on that thread; otherwise the
     * constructor throws.
     */
    AddMemberPayHandler(AddMemberVerifyPhoneActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message message) {
        // what 1 is a pay result and what 2 an auth result. VerifyPhoneAliPayRunnable sends 1,
        // so the two places must keep the same codes.
        switch (message.what) {
            // 支付结果
            case 1: {
                // message.obj must be a Map<String, String>; any other object fails the cast with
                // ClassCastException.
                PayResult payResult = new PayResult((Map<String, String>) message.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_SHORT).show();
                    activity.goToPlanSuccess();
                } else {
                    Toast.makeText(activity, "\u652f\u4ed8\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    // Only failure is broadcast here, as a WXPayEvent with isSuccess false;
                    // success goes straight to the activity through goToPlanSuccess instead.
                    WXPayEvent wxPayEvent = new WXPayEvent();
                    wxPayEvent.isSuccess = false;
                    EventBus.getDefault().post(wxPayEvent);
                }
                break;
            }
            // 授权结果
            case 2: {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) message.obj, true);
                // Both the status and the result code come from the same map that was passed in
                // message.obj.
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // String.format prints "null" when getAuthCode returns null, so a missing code
                    // still yields a toast.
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
