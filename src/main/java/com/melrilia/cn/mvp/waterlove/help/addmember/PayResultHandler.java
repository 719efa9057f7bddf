/*
 * Handles Alipay results posted as messages for AddMemberActivity. A message with what 1 carries a
 * payment result map: status 9000 shows a toast, hides loading, opens BuyPlanSuccessActivity with
 * the activity's plan, name and ID card, and finishes the activity. Any other status shows only a
 * failure toast. A message with what 2 carries an authorization result and shows a toast that
 * includes the auth code, and other values of what are ignored.
 */
package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.melrilia.cn.common.AuthResult;
import com.melrilia.cn.common.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {
    final AddMemberActivity activity;
    PayResultHandler(AddMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // The cast relies on the sender putting a Map<String, String> in obj, as
                // AliPayRunnable does.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    // Loading is hidden only on success; the failure branch leaves it as it is.
                    activity.hideLoading();
                    Intent intent = new Intent(activity, BuyPlanSuccessActivity.class);
                    // Uses the extra keys BuyPlanSuccessActivity reads.
                    intent.putExtra("model", activity.plan);
                    intent.putExtra("name", activity.name);
                    intent.putExtra("idCard", activity.idCard);
                    activity.startActivity(intent);
                    // Finishing removes the payment screen, so back from the success screen does
                    // not return to it.
                    activity.finish();
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();

                }
                break;
            }
            case 2: {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();
                String resultCode = authResult.getResultCode();

                // 判断resultStatus 为“9000”且resultCode 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                    // The success branch needs both checks; 9000 alone with another result code
                    // takes the failure toast.
                    Toast.makeText(activity,
                            "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()),
                            Toast.LENGTH_SHORT).show();

                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(activity,
                            "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                }
                break;
            }
            default:
                break;
        }
    }
};
