/*
 * Opens the QR option popup on a long press of the QR image.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center;

import android.view.View;

class ShowPopupOnLongClickListener implements View.OnLongClickListener {
    final VolunteerCenterActivity activity;

    ShowPopupOnLongClickListener(VolunteerCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.showQrPopup();
        // Returning false reports the long press as not consumed, so the view may still run its
        // own long-click handling.
        return false;
    }
}
