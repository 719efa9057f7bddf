package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import android.view.View;

import com.google.gson.Gson;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PayWayDialog;
import com.melrilia.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The pay way picked in the popup (0 WeChat, 1 Alipay, 2 UnionPay, not offered) is kept in
 * payType, and a recharge order for the plan is made for the net amount; showPayData then asks
 * for the payment.
 */
class PayWayListener implements PayWayDialog.PayWayCallback {
    final RechargeActivity activity;

    PayWayListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayWaySelected(View v, int payWay) {
        if (payWay != 0 && payWay != 1) {
            ToastUtils.show(activity, "暂不支持银联支付");
            return;
        }
        activity.payType = payWay;
        Map<String, Object> params = new HashMap<>();
        params.put("userPlanId", activity.credentials.userPlanId);
        params.put("money", activity.money.replace("元", ""));
        activity.mPresenter.createPayOrder(AppConstants.token, new Gson().toJson(params));
    }
}
