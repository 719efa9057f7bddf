/*
 * Opens the QR-code action popup when the QR image is long-pressed.
 */
package com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo;

import android.view.View;

class QrCodeLongClickListener implements View.OnLongClickListener {
    final VolunteerInfoActivity activity;

    QrCodeLongClickListener(VolunteerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.showQrCodePopup();
        // Returning false reports the long press as not consumed, so the view may still handle it
        // as an ordinary click afterwards.
        return false;
    }
}
