package com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe;

import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.melrilia.cn.common.AppConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Confirms giving the chosen love money: closes the popup and sends the donation with its red
 * packet; onPaySuccess then opens the success screen.
 */
class ConfirmPopupListener implements View.OnClickListener {
    final HelpForHeActivity activity;
    final PopupWindow window;

    ConfirmPopupListener(HelpForHeActivity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", activity.loveId);
        map.put("money", activity.money);
        map.put("info", activity.wishText);
        map.put("merchantId", activity.merchantId);
        map.put("redPacketId", activity.extraInfo);
        map.put("isAnonymous", activity.pendingPay ? 1 : 0);
        activity.mPresenter.submitPay(AppConstants.token, new Gson().toJson(map));
    }
}
