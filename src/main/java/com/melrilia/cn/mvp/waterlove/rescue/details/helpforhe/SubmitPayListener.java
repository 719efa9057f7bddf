package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;

import com.google.gson.Gson;
import com.melrilia.cn.common.AppConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Pay in the pay popup: closes it and asks for a donation order of the chosen amount; the order
 * number comes back to onPaySuccess, which starts the chosen payment.
 */
class SubmitPayListener implements View.OnClickListener {
    final HelpForHeActivity activity;

    SubmitPayListener(HelpForHeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payWindow.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", activity.loveId);
        map.put("money", activity.money);
        map.put("info", activity.wishText);
        map.put("merchantId", activity.merchantId);
        map.put("isAnonymous", activity.pendingPay ? 1 : 0);
        activity.mPresenter.submitPay(AppConstants.token, new Gson().toJson(map));
    }
}
