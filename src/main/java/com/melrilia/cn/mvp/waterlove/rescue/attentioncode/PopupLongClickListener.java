/*
 * Opens the action popup on a long press of the QR image; returning false reports the long press
 * as not consumed.
 */
package com.melrilia.cn.mvp.waterlove.rescue.attentioncode;

import android.view.View;

class PopupLongClickListener implements View.OnLongClickListener {
    final AttentionQrCodeActivity activity;

    PopupLongClickListener(AttentionQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.showPopup();
        return false;
    }
}
