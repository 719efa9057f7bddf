/*
 * Click handler for the popup's cancel card; it dismisses whatever popup window showQrPopup last
 * stored on the activity.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.view.View;

class CancelPopupListener implements View.OnClickListener{
    final RechargeSuccessActivity activity;

    CancelPopupListener(RechargeSuccessActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
