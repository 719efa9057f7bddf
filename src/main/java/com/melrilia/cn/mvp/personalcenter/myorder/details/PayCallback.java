/*
 * Turns the pay-way choice for an existing order into a payment request. A JSON body holding only
 * the order number goes, with the session token, to the presenter's WeChat or Alipay call.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.view.View;

import com.google.gson.Gson;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.PayWayDialog;
import com.melrilia.cn.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The pay way picked in the popup: 0 WeChat, 1 Alipay, 2 UnionPay (not offered). The order is
 * paid by its number.
 */
class PayCallback implements PayWayDialog.PayWayCallback {
    final OrderDetailsActivity activity;

    PayCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayWaySelected(View v, int payWay) {
        // Gson turns this one-entry map into a JSON object whose single key is orderNo.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", activity.orderDetails.orderInfo.orderNo);
        String json = new Gson().toJson(map);
        // Any value other than 0 or 1, not just 2, falls through to the toast.
        if (payWay == 0) {
            activity.presenter.wxPay(AppConstants.token, json);
        } else if (payWay == 1) {
            activity.presenter.aliPay(AppConstants.token, json);
        } else {
            ToastUtils.show(activity, "暂不支持银联支付");
        }
    }
}
