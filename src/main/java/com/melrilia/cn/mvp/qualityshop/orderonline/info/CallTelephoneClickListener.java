/*
 * Tap handler for the landline row of the call popup: opens the activity's call confirmation for
 * the merchant's telephone number, then closes the popup.
 */
package com.melrilia.cn.mvp.qualityshop.orderonline.info;

import android.view.View;
import android.widget.PopupWindow;

class CallTelephoneClickListener implements View.OnClickListener {
    final MerchantInfoActivity activity;
    final PopupWindow popupWindow;

    CallTelephoneClickListener(MerchantInfoActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        activity.callPhone(activity.merchant.telephone);
        popupWindow.dismiss();
    }
}
