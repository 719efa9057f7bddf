package com.melrilia.cn.mvp.waterlove.help.addmember;

import android.view.View;

import com.google.gson.Gson;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PayWayDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The pay way chosen in the pay popup: kept in payType, then the plan order is asked for with the
 * member's name, id number and verified phone; showPay starts the payment.
 */
class VerifyPhonePayClickListener implements PayWayDialog.PayWayCallback {
    final AddMemberVerifyPhoneActivity activity;

    VerifyPhonePayClickListener(AddMemberVerifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayWaySelected(View v, int payWay) {
        activity.payType = payWay;
        Map<String, Object> map = new HashMap<>();
        map.put("planId", activity.plan.id);
        map.put("money", activity.plan.money);
        map.put("username", activity.name);
        map.put("idNumber", activity.idCard);
        map.put("mobile", activity.phoneNumber);
        map.put("code", activity.verifyCode);
        activity.presenter.requestPay(AppConstants.token, new Gson().toJson(map));
    }
}
