/*
 * Opens the QR option popup when the top bar's right menu is tapped, as wired in initViews.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.view.View;

class ShowPopupListener implements View.OnClickListener {
    final VolunteerCenterActivity activity;

    ShowPopupListener(VolunteerCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showQrPopup();
    }
}
