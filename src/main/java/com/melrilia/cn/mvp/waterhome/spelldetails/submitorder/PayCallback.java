package com.melrilia.cn.mvp.waterhome.spelldetails.submitorder;

import android.view.View;

import com.google.gson.Gson;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PayWayDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the chosen pay way (0 WeChat, 1 Alipay) for showPay and submits the spell's order; the
 * order number comes back in showPay.
 */
class PayCallback implements PayWayDialog.PayWayCallback {
    final SubmitOrderActivity activity;

    PayCallback(SubmitOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayWaySelected(View v, int payWay) {
        activity.payMethod = payWay;
        Map<String, Object> params = new HashMap<>();
        params.put("groupNo", activity.orderNo);
        params.put("merchantId", activity.merchantId);
        params.put("type", activity.orderType);
        activity.mPresenter.payWithModel(AppConstants.token, new Gson().toJson(params));
    }
}
