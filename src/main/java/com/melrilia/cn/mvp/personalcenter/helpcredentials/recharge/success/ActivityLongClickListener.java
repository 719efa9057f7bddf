/*
 * Long-press handler for the QR image: it opens the activity's choice popup and returns false, so
 * the long press is reported as not consumed.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge.success;

import android.view.View;

class ActivityLongClickListener implements View.OnLongClickListener{
    final RechargeSuccessActivity activity;

    ActivityLongClickListener(RechargeSuccessActivity activity){
        this.activity=activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.showQrPopup();

        return false;
    }
}
