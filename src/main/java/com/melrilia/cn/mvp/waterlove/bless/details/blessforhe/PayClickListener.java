package com.melrilia.cn.mvp.waterlove.bless.details.blessforhe;

import android.view.View;

import com.google.gson.Gson;
import com.melrilia.cn.common.AppConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Pay in the pay popup: closes it and asks for the payment order of the blessing's amount; the
 * order number comes back to showPay, which starts the chosen payment.
 */
class PayClickListener implements View.OnClickListener {
    final BlessForHeActivity activity;

    PayClickListener(BlessForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payPopup.dismiss();
        activity.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", activity.projectId);
        map.put("money", activity.money);
        map.put("orderNo", activity.payId);
        map.put("merchantId", activity.merchantId);
        activity.mPresenter.requestPay(AppConstants.token, new Gson().toJson(map));
    }
}
