/*
 * Closes the option popup when its cancel card is tapped, using whichever popup window the
 * activity created last in showQrPopup.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.view.View;

class CancelPopupListener implements View.OnClickListener {
    final VolunteerCenterActivity activity;

    CancelPopupListener(VolunteerCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
