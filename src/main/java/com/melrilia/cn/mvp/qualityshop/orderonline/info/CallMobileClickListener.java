/*
 * Tap handler for the mobile row of the call popup: opens the activity's call confirmation for the
 * merchant's mobile number, then closes the popup.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info;

import android.view.View;
import android.widget.PopupWindow;

class CallMobileClickListener implements View.OnClickListener {
    final MerchantInfoActivity activity;
    final PopupWindow popupWindow;

    CallMobileClickListener(MerchantInfoActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        activity.callPhone(activity.merchant.mobile);
        popupWindow.dismiss();
    }
}
