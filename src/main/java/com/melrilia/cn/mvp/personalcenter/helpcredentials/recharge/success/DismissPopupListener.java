/*
 * Click handler set on the popup's root layout, so a tap on the popup outside its cards dismisses
 * the activity's current popup window.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.view.View;

class DismissPopupListener implements View.OnClickListener{
    final RechargeSuccessActivity activity;

    DismissPopupListener(RechargeSuccessActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
